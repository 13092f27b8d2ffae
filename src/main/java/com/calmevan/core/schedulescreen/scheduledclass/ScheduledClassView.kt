/*
 * Inflates a subclass-chosen layout into a FrameLayout, then, outside edit mode, injects a
 * presenter and binds it to this view; setData passes scheduled-class models to it.
 */
package com.calmevan.core.schedulescreen.scheduledclass

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import shared.ScheduledClassModel
import shared.ScheduledClassPresenter
import shared.ViewBindListenerImpl
import app.inject

abstract class ScheduledClassView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set by the time bind runs; stays unset in edit mode, so setData there throws.
     */
    @Injected internal lateinit var delegate: ScheduledClassPresenter

    init {
        inflate(context, layoutResId(), this)

        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            inject()
            delegate.bind(ViewBindListenerImpl(this))
        }
    }

    fun setData(model: ScheduledClassModel) {
        delegate.bindModel(model)
    }

    abstract fun layoutResId(): Int
}
