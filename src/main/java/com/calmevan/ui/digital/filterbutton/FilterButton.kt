/*
 * A filter control that inflates its layout under a theme taken from the view's own style
 * attribute or the default style. Outside edit mode it gets a delegate injected and binds it to
 * itself, then applies any android:text attribute. Text and applied count go straight to that
 * delegate, while focus and blur callbacks are kept only when the delegate also implements
 * FilterButtonFocusDelegate.
 */
package com.calmevan.ui.digital.filterbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import common.FilterButtonBindingImpl
import common.FilterButtonDelegate
import common.FilterButtonFocusDelegate
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector
import common.ViewStyling

class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.attr.FilterButtonStyle
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only by ViewInjector.inject outside edit mode; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: FilterButtonDelegate

    init {
        // A style set on the view in the layout replaces the default style for inflation.
        val styleRes = if (attrs != null) {
            // styleAttribute is 0 when the layout sets no style, so 0 falls back to defStyleRes.
            attrs.styleAttribute
                .takeIf { it != 0 }
                ?: defStyleRes
        } else defStyleRes
        val wrappedContext = ContextThemeWrapper(context, styleRes)
        inflate(wrappedContext, R.layout.filter_button, this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(FilterButtonBindingImpl(this))
        }

        // This must follow the bind call, because setFilterText writes through the bound delegate.
        if (!isInEditMode) {
            ViewStyling.withStyledAttributes(this, attrs, R.styleable.FilterButton) { typedArray: TypedArray ->
                typedArray.getString(R.styleable.FilterButton_android_text)?.let { setFilterText(it) }
            }
        }
    }

    fun setFilterText(filterText: String) {
        delegate.setText(filterText)
    }

    fun setAppliedCount(appliedCount: Int) {
        delegate.setAppliedCount(appliedCount)
    }

    fun setOnFocus(onFocus: (View) -> Unit) {
        withFocusDelegate {
            it.setOnFocus(onFocus)
        }
    }

    fun setOnBlur(onBlur: (View) -> Unit) {
        withFocusDelegate {
            it.setOnBlur(onBlur)
        }
    }

    /**
     * When the delegate is not a focus delegate, the callback is skipped and null is returned.
     */
    private fun withFocusDelegate(withDelegate: (FilterButtonFocusDelegate) -> Unit): FilterButtonFocusDelegate? {
        return (delegate as? FilterButtonFocusDelegate)?.also { withDelegate(it) }
    }
}
