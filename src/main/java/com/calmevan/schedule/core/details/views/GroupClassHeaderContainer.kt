/*
 * Builds the group class header: the subclass supplies the layout, injection provides a
 * GroupClassHeaderDelegate, and the delegate is bound to this view before any details are passed
 * to it.
 */
package com.calmevan.schedule.core.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.GroupClassHeaderDelegate
import javax.inject.Inject as Injected
import common.ScheduledClassDetails
import common.ViewContainer
import common.ViewInjector

public abstract class GroupClassHeaderContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays uninitialized in edit mode, so setScheduledClassDetails must only be called on views
     * created outside the layout preview.
     */
    @Injected
    public lateinit var headerDelegate: GroupClassHeaderDelegate

    init {
        inflate(context, layoutResId(), this)

        if (!isInEditMode) {
            // Injection fills headerDelegate, which is then bound to this view.
            ViewInjector.inject(this)
            headerDelegate.bind(ViewContainer(this))
        }
    }

    public abstract fun layoutResId(): Int

    public fun setScheduledClassDetails(scheduledClassDetails: ScheduledClassDetails.Group) {
        headerDelegate.setScheduledClassDetails(scheduledClassDetails)
    }
}
