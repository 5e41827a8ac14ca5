// Stand-in for the outside image loader's rounded corners transformation: it really rounds the
// bitmap's corners by the given radii, in pixels.
package imagetransform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

class RoundedCornersTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomLeft: Float,
    private val bottomRight: Float,
) {
    /**
     * This stub takes only the bitmap and keeps its size, while the library's transform also
     * receives the target size.
     */
    fun transform(input: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, input.width.toFloat(), input.height.toFloat()), radii, Path.Direction.CW)
        Canvas(output).drawPath(path, paint)
        return output
    }
}
