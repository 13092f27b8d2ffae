/*
 * Inflates the active goal card layout, has an injected delegate bound to this view, and forwards
 * goal data and the arrow click listener to that delegate.
 */
package com.calmevan.profile.screen.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevan.goals.dto.Goal

import shared.ActiveGoalCardDelegate
import javax.inject.Inject as Injectable
import shared.R
import shared.RootViewContainer
import shared.ViewContainerBinder
import common.ViewInjector

internal class OverviewActiveGoalCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injectable
    lateinit var delegate: ActiveGoalCardDelegate

    init {
        inflate(context, R.layout.overview_active_goal_card, this)

        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            // Must run before the next line: delegate is lateinit, and the cast there also
            // requires it to implement ViewContainerBinder.
            ViewInjector.inject(this)
            (delegate as ViewContainerBinder).bindViewContainer(RootViewContainer(this))
        }
    }

    /**
     * Delegate is only injected outside edit mode, so these forwarders need a running app
     * instance.
     */
    fun setGoalProgressData(goals: List<Goal>, onGoalClick: (Goal) -> Unit) {
        delegate.setGoalProgressData(goals, onGoalClick)
    }

    fun setArrowIconClickListener(listener: View.OnClickListener) {
        delegate.setArrowIconClickListener(listener)
    }
}
