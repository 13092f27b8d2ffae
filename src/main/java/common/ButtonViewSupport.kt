package common

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import app.applyStyledAttributes

/**
 * The helpers the design-system button (com.calmevan.ui.digital.button.LegacyButton and its
 * delegates) calls from this package.
 */

/** Injects the view through its fragment's, activity's or application's Android injector. */
fun View.injectDependencies() = ViewInjector.inject(this)

/** Runs [block] on the view's styled attributes, then recycles them (nothing runs without attrs). */
fun View.useStyledAttributes(attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) =
    applyStyledAttributes(context, attrs, styleable, block)

/** What a view does on focus: set up by the block that setFocusChangeHandler hands it. */
class FocusTarget {
    var focusable: Boolean = false
    var focusScale: Float = 1.0f
    var onFocusListener: ((View) -> Unit)? = null
    var onBlurListener: ((View) -> Unit)? = null
    var shouldAllowAutoFocus: (View) -> Boolean = { true }
}

/**
 * Lets [block] set up the view's focus behaviour, then applies it: the view is focusable as the
 * block says (and takes focus at once when it may), scales to focusScale while focused, and calls
 * the focus and blur listeners on each change.
 */
fun View.setFocusChangeHandler(block: (FocusTarget) -> Unit) {
    val target = FocusTarget().also(block)
    isFocusable = target.focusable
    onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        val scale = if (hasFocus) target.focusScale else 1.0f
        view.scaleX = scale
        view.scaleY = scale
        (if (hasFocus) target.onFocusListener else target.onBlurListener)?.invoke(view)
    }
    if (target.focusable && target.shouldAllowAutoFocus(this)) requestFocus()
}
