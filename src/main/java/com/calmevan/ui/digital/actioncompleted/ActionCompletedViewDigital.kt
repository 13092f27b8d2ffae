/*
 * Reuses all of ActionCompletedView's behaviour and only supplies the action_completed layout
 * resource, with @JvmOverloads generating the Java constructors that view inflation needs.
 */
package com.calmevan.ui.digital.actioncompleted

import android.content.Context
import android.util.AttributeSet
import com.calmevan.ui.common.actioncompleted.ActionCompletedView
import shared.R

class ActionCompletedViewDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ActionCompletedView(context, attrs, defStyle) {
    override fun layoutResId() = R.layout.action_completed
}
