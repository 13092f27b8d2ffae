/*
 * Subclass of ScheduledClassView whose only change is the layout resource id it returns to the
 * base class.
 */
package com.calmevan.schedule.digital.schedulescreen.classlist

import android.content.Context
import android.util.AttributeSet
import com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView
import shared.R

class ScheduledClassViewDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScheduledClassView(context, attrs, defStyleAttr) {

    override fun layoutResId(): Int = R.layout.class_view
}
