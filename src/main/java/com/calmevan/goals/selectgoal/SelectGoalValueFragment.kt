/*
 * Shows the goal-value screen: it inflates a layout, hands the view and fragment to the injected
 * delegate, and forwards three keyed fragment results to it (goal accepted, hours, minutes). The
 * result listeners are registered in onCreate, before any view exists, while binding waits for
 * onViewCreated. newInstance attaches the goal type as arguments.
 */
package com.calmevan.goals.selectgoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.goals.R
import com.calmevan.goals.model.GoalType
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.GoalTypeArgs
import o.GoalValueDelegate
import o.addResultListener
import o.loggingTag
import o.withArgs

class SelectGoalValueFragment : DaggerViewHostFragment() {

    /**
     * Lateinit, so reading it before injection sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: GoalValueDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_select_goal_value, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenForGoalAccepted { delegate.onGoalAccepted() }
        listenForHours { delegate.onHoursSelected(it) }
        listenForMinutes { delegate.onMinutesSelected(it) }
    }

    private fun Fragment.listenForGoalAccepted(onAccepted: () -> Unit) {
        addResultListener(key = "extreme-goal-accepted") { _, _ -> onAccepted() }
    }

    private fun Fragment.listenForHours(onSelected: (Int) -> Unit) {
        // The bundle value uses the same string as the listener key; Bundle.getInt yields 0 if
        // that entry is missing.
        addResultListener(key = "hours-value-selected") { _, bundle ->
            onSelected(bundle.getInt("hours-value-selected"))
        }
    }

    private fun Fragment.listenForMinutes(onSelected: (Int) -> Unit) {
        addResultListener(key = "minutes-value-selected") { _, bundle ->
            onSelected(bundle.getInt("minutes-value-selected"))
        }
    }

    companion object {

        val TAG: String = loggingTag(SelectGoalValueFragment::class)

        fun newInstance(goalType: GoalType): SelectGoalValueFragment {
            return SelectGoalValueFragment().withArgs(GoalTypeArgs(goalType))
        }
    }
}
