package com.calmevan.goals.selectgoal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.RemoveGoalModalFragment
import com.calmevan.goals.R
import com.calmevan.goals.model.GoalType
import o.checkOffset
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The select-goal-type screen's view logic (SelectGoalTypeFragmentDelegate, whose D8 lambdas stand beside
 * it, written from the screen's call): a row a goal type, the selected one marked, a tap selects it; set
 * goal goes on to the selected type's target, remove goal (shown when a goal is edited) asks first
 * (app.RemoveGoalModalFragment, over the screen), and the close button closes the screen.
 */
class SelectGoalTypeFragmentDelegate @Inject constructor(
    private val viewModel: checkOffset<SelectGoalTypeFragmentViewModel>,
) {
    fun bind(view: View, fragment: Fragment) {
        val model = viewModel.get()
        val options = view.findViewById<ViewGroup>(R.id.select_goal_type_recycler)
        view.findViewById<View>(R.id.select_goal_type_back_icon).setOnClickListener { model.close() }
        view.findViewById<View>(R.id.set_goal_button).setOnClickListener { model.next() }
        view.findViewById<View>(R.id.remove_goal_button).apply {
            visibility = if (model.isEditing()) View.VISIBLE else View.GONE
            setOnClickListener { RemoveGoalModalFragment().show(fragment.childFragmentManager, RemoveGoalModalFragment.tag) }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            model.selectedType().collect { selected ->
                options.removeAllViews()
                GoalType.entries.forEach { type ->
                    options.addView(TextView(options.context).apply {
                        setText(label(type))
                        textSize = 18f
                        setPadding(32, 32, 32, 32)
                        isSelected = type == selected
                        // the selected type on a teal ground, the others on none
                        setBackgroundColor(if (type == selected) 0xFF2F8FA2.toInt() else 0)
                        setOnClickListener { model.select(type) }
                    })
                }
            }
        }
    }

    private fun label(type: GoalType): Int = when (type) {
        GoalType.ACTIVE_DAYS -> R.string.active_days_goal
        GoalType.TIME -> R.string.time_goal
        GoalType.WORKOUTS -> R.string.workout_goal
    }
}
