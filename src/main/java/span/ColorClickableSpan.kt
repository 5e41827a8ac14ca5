package span

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn in the given colour, without an underline.
 */
abstract class ColorClickableSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
