/*
 * Inflates a layout chosen by the subclass into a FrameLayout and binds this view to a
 * BottomButtonDelegate. Button data and a view model are then passed on to that delegate, and
 * binding happens only after injection.
 */
package com.calmevan.schedule.core.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.BottomButtonData
import common.BottomButtonDelegate
import common.BottomButtonViewModel
import common.ViewContainer
import common.ViewInjector

public abstract class BottomButtonContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // layoutResId() runs during construction, so a subclass must not read its own properties
        // there, because they are not yet initialized.
        inflate(context, layoutResId(), this)

        if (!isInEditMode) {
            // Dependencies are injected before the delegate is bound to this view.
            ViewInjector.inject(this)
            binder().bind(ViewContainer(this))
        }
    }

    public abstract fun layoutResId(): Int

    public abstract fun binder(): BottomButtonDelegate

    public fun setData(data: BottomButtonData, isLoading: Boolean) {
        binder().setData(data, isLoading)
    }

    public fun setViewModel(viewModel: BottomButtonViewModel) {
        binder().setViewModel(viewModel)
    }
}
