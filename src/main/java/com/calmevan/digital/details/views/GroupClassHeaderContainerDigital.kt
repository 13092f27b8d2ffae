/*
 * Digital variant of the group class header container, whose only change is returning the digital
 * header container id from the base class hook.
 */
package com.calmevan.digital.details.views

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.details.views.GroupClassHeaderContainer
import o.R

class GroupClassHeaderContainerDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GroupClassHeaderContainer(context, attrs, defStyleAttr) {
    override fun headerContainerResId() = R.id.group_class_header_container
}
