/*
 * Routes to the goal screens. The manage-goals and goal-target screens go through
 * FragmentNavigator.addFragment. The goal modal and the time picker are ModalFragments shown
 * directly on the activity's supportFragmentManager. Each screen is registered under its
 * companion's tag(), and the dismiss methods find the modal again by that same tag, so showing and
 * dismissing have to use matching tags. setVisible forwards to the navigator's goBack, and hide
 * forwards to its close.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment
import com.calmevan.goals.selectgoal.SelectGoalTargetViewModelParams
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

class GoalsNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val navigator: FragmentNavigator
) {

    fun showManageGoals(source: NavigationSource) {
        navigator.addFragment(
            ManageGoalsFragment.Companion.newInstance(source),
            ManageGoalsFragment.Companion.tag()
        )
    }

    fun showSelectGoalTarget(params: SelectGoalTargetViewModelParams) {
        navigator.addFragment(
            SelectGoalTargetFragment.Companion.newInstance(params),
            SelectGoalTargetFragment.Companion.tag()
        )
    }

    fun showGoal(
        source: NavigationSource,
        goalType: GoalType,
        config: GoalModalConfig
    ) {
        showFragment(
            GoalModalFragment.Companion.newInstance(source, goalType, config),
            GoalModalFragment.Companion.tag()
        )
    }

    /**
     * Does nothing when no fragment with the goal modal's tag is found, for example before
     * showGoal has run or after the modal has already been removed.
     */
    fun dismissFragment() {
        val targetFragment = activity.getFragment(
            GoalModalFragment.Companion.tag()
        ) ?: return
        targetFragment.dismiss()
    }

    fun showTimePicker(args: TimeSelectionArgs, value: Int) {
        showFragment(
            TimeSelectionModalFragment.Companion.newInstance(args, value),
            TimeSelectionModalFragment.Companion.tag()
        )
    }

    fun dismissTimePicker() {
        val targetFragment = activity.getFragment(
            TimeSelectionModalFragment.Companion.tag()
        ) ?: return
        targetFragment.dismiss()
    }

    fun setVisible() {
        navigator.goBack()
    }

    fun hide() {
        navigator.close()
    }

    /**
     * Modals do not go through the navigator's addFragment. The fragment attaches itself by
     * calling show with the given tag.
     */
    private fun showFragment(
        fragment: ModalFragment,
        tag: String
    ) {
        fragment.show(activity.supportFragmentManager, tag)
    }
}
