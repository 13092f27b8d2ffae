/*
 * Digital variant of the cancelled group class view, whose only change is returning the digital
 * view id from the base class hook.
 */
package com.calmevan.digital.details.views

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.details.views.GroupClassCancelled
import o.R

class GroupClassCancelledDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GroupClassCancelled(context, attrs, defStyleAttr) {

    override fun groupClassCancelledResId() = R.id.group_class_cancelled
}
