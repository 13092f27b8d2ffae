/*
 * Inflates a subclass-chosen layout into this ConstraintLayout, then, outside edit mode, injects a
 * presenter and binds it to the view; setData hands header models to that presenter.
 */
package com.calmevan.core.schedulescreen.header

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import shared.HeaderPresenter
import javax.inject.Inject as Injected
import shared.ScheduleHeaderState
import shared.ViewBindListenerImpl
import app.inject

abstract class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Stays unset in edit mode, where setData would throw.
     */
    @Injected internal lateinit var delegate: HeaderPresenter

    init {
        // Called during the base constructor, so layoutResId() must not read subclass state.
        inflate(context, layoutResId(), this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            inject()
            delegate.bind(ViewBindListenerImpl(this))
        }
    }

    fun setData(model: ScheduleHeaderState.Header.Model) {
        delegate.bindModel(model)
    }

    abstract fun layoutResId(): Int
}
