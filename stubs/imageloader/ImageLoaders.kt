// Stand-in for the outside image loader: it decodes the request's data (an app asset under
// file:///android_asset/, or any other URL) on the calling thread, applies the request's
// transformations, sets the target and tells the listener.
package imageloader

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import imagerequest.ErrorResult
import imagerequest.ImageRequest
import imagerequest.SuccessResult
import java.io.IOException
import java.io.InputStream
import java.net.URL

object ImageLoaders {
    private var loader: ImageLoader? = null

    fun imageLoader(context: Context): ImageLoader =
        loader ?: ImageLoader(context.applicationContext).also { loader = it }
}

class ImageLoader(private val context: Context) {
    fun enqueue(request: ImageRequest) {
        request.listener?.onStart(request)
        try {
            var bitmap = open(request.data).use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode ${request.data}")
            for (transformation in request.transformations) {
                bitmap = transformation.transform(bitmap)
            }
            val drawable = BitmapDrawable(context.resources, bitmap)
            request.target?.setImageDrawable(drawable)
            request.listener?.onSuccess(request, SuccessResult(drawable))
        } catch (e: IOException) {
            request.listener?.onError(request, ErrorResult(e))
        }
    }

    private fun open(data: Any?): InputStream {
        val url = data.toString()
        return if (url.startsWith(ASSET_PREFIX)) {
            context.assets.open(url.removePrefix(ASSET_PREFIX))
        } else {
            URL(url).openStream()
        }
    }

    private companion object {
        const val ASSET_PREFIX = "file:///android_asset/"
    }
}
