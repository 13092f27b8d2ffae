package shared

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.content.withStyledAttributes as readStyled

/** Reads a view's styled attributes; the array is recycled after the block. */
object ViewAttributes {
    @JvmStatic
    fun withStyledAttributes(view: View, attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
        view.context.readStyled(attrs, styleable, block = block)
}
