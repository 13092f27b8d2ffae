/*
 * Declares an open FrameLayout whose text, focus, icon, loading and background setters all have
 * empty bodies, so calling one on this class leaves the view unchanged. A subclass has to override
 * each setter it wants to act on. The startLoading and stopLoading extensions go through
 * setLoading, so they only take effect where setLoading is overridden.
 */
package com.calmevan.ui.digital.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A button view that keeps its public API, but whose setters do nothing.
 */
open class Button
/**
 * Generates the one-, two- and three-argument constructors, so the view can be inflated from XML
 * through the Context and AttributeSet constructor.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    open fun setText(res: Int) {
    }

    open fun setText(text: String?) {
    }

    open fun setTextColor(color: Int) {
    }

    open fun setTextColorStateList(value: Int) {
    }

    open fun setAutoFocus(value: Boolean) {
    }

    open fun setShouldAllowAutoFocusPredicate(predicate: (View) -> Boolean) {
    }

    // The null defaults let a caller name only some directions, for example just down.
    open fun setNextFocusIds(
        up: Int? = null,
        down: Int? = null,
        left: Int? = null,
        right: Int? = null,
    ) {
    }

    open fun setNextFocusViews(
        up: View? = null,
        down: View? = null,
        left: View? = null,
        right: View? = null,
    ) {
    }

    open fun setOnFocus(block: (View) -> Unit) {
    }

    open fun setOnBlur(block: (View) -> Unit) {
    }

    open fun clearFocusCallbacks() {
    }

    // startLoading passes true and stopLoading passes false.
    open fun setLoading(loading: Boolean) {
    }

    open fun hideIcon() {
    }

    open fun setIcon(icon: Int) {
    }

    open fun setIconVisibleOrGone(isVisible: Boolean) {
    }

    open fun setTrailingIcon(icon: Int) {
    }

    open fun setIconTint(tint: Int) {
    }

    open fun adjustGuidelineInnerMargins(innerMargin: Int) {
    }

    open fun setCustomBackground(background: Int) {
    }
}
