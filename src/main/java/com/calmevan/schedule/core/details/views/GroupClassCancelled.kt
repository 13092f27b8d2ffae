/*
 * Inflates a layout chosen by the subclass and binds an injected GroupClassCancelledDelegate to
 * this view, then passes group class details to that delegate.
 */
package com.calmevan.schedule.core.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.GroupClassCancelledDelegate
import javax.inject.Inject as Injected
import common.ScheduledClassDetails
import common.ViewContainer
import common.ViewInjector

public abstract class GroupClassCancelled @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only ViewInjector.inject sets this, and only outside edit mode, so reading it in the layout
     * preview throws because it is still uninitialized.
     */
    @Injected
    public lateinit var headerDelegate: GroupClassCancelledDelegate

    init {
        inflate(context, layoutResId(), this)

        if (!isInEditMode) {
            // Injection fills headerDelegate, which is then bound to this view.
            ViewInjector.inject(this)
            headerDelegate.bind(ViewContainer(this))
        }
    }

    public abstract fun layoutResId(): Int

    /**
     * Accepts only the Group subtype of ScheduledClassDetails.
     */
    public fun setScheduledClassDetails(scheduledClassDetails: ScheduledClassDetails.Group) {
        headerDelegate.setScheduledClassDetails(scheduledClassDetails)
    }
}
