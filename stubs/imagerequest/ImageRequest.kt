// Stand-in for the outside image loader's request types (ImageRequest, its Builder and Listener,
// SuccessResult, ErrorResult), with the members that the app calls.
package imagerequest

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import imagetransform.RoundedCornersTransformation

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val target: ImageView?,
    val transformations: List<RoundedCornersTransformation>,
    val listener: Listener?,
) {
    class Builder(private val context: Context) {
        var data: Any? = null
        var listener: Listener? = null
        private var target: ImageView? = null
        private var transformations: List<RoundedCornersTransformation> = emptyList()

        fun target(imageView: ImageView): Builder {
            target = imageView
            return this
        }

        fun transformations(vararg transformations: RoundedCornersTransformation): Builder {
            this.transformations = transformations.toList()
            return this
        }

        fun build(): ImageRequest = ImageRequest(context, data, target, transformations, listener)
    }

    /**
     * In this stub all four callbacks are abstract, so each listener must implement every one,
     * unlike the library's listener, whose callbacks have empty default bodies.
     */
    interface Listener {
        fun onStart(request: ImageRequest)

        fun onCancel(request: ImageRequest)

        fun onSuccess(request: ImageRequest, result: SuccessResult)

        fun onError(request: ImageRequest, result: ErrorResult)
    }
}

class SuccessResult(val drawable: Drawable)

class ErrorResult(val throwable: Throwable)
