/*
 * A FrameLayout that, outside the layout editor, inflates the swipe_button layout, has its
 * delegate injected and binds that delegate to a view provider wrapping this view. Its public
 * methods pass the click and animation callbacks, the enabled state with a mode id, and refresh
 * requests straight to the delegate.
 */
package com.calmevan.ui.digital.swipebutton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.Bindable
import javax.inject.Inject as Injected
import o.R
import o.SwipeButtonDelegate
import o.SwipeButtonViewProvider
import common.ViewInjector

class SwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: SwipeButtonDelegate
        internal set

    init {
        // In edit mode nothing is inflated or injected, so delegate stays unset and any public
        // method would throw there.
        if (!isInEditMode) {
            inflate(context, R.layout.swipe_button, this)

            if (!isInEditMode) {
                // Injection must come before the bind below, which casts delegate to Bindable and
                // throws if the injected object does not implement it.
                ViewInjector.inject(this)
                (delegate as Bindable).bind(SwipeButtonViewProvider(this))
            }
        }
    }

    fun setButtonClickAndAnimationBehavior(
        buttonClickedBehavior: ((Boolean) -> Unit)?,
        prepareForSwipeBehavior: (() -> Unit)? = null,
        swipeResetButtonBehavior: (() -> Unit)? = null
    ) {
        delegate.setButtonClickAndAnimationBehavior(
            buttonClickedBehavior,
            prepareForSwipeBehavior,
            swipeResetButtonBehavior
        )
    }

    /**
     * When no mode is given, the private default id BML_ID is sent.
     */
    fun setButton(enabled: Boolean, mode: String = BML_ID) =
        delegate.setButton(enabled, mode)

    /**
     * Only asks the delegate to refresh, with no state of its own.
     */
    fun forwardToDelegate() = delegate.refresh()

    companion object {
        /**
         * Default value to be passed in as id for swipe-button.
         */
        private const val BML_ID = "SwipeButtonDefaultID"

        const val ICON_SIZE = 8
    }
}
