/*
 * Dispatches goal changes from the personalized plan warning modal: an update refreshes the
 * warning actions and a remove clears them, each followed by a goal tracker refresh, which
 * refreshGoals also triggers on its own.
 */
package o

import com.calmevan.goals.selectgoal.personalizedplanwarning.PersonalizedPlanGoalWarningModalParam

/**
 * Handles the update and remove goal actions of the personalized plan goal warning modal.
 */
class GoalWarningCondition @Injectable constructor(
    private val goalTracker: GoalTracker,
    private val warningActions: WarningActions,
) : ModalConditionBase<PersonalizedPlanGoalWarningModalParam>() {

    fun onGoalChanged() {
        // Actions other than these two change nothing.
        if (modalParam().action == GoalAction.UPDATE_GOAL) {
            updateGoal()
        } else if (modalParam().action == GoalAction.REMOVE_GOAL) {
            removeGoal()
        }
    }

    private fun updateGoal() {
        warningActions.refresh()
        goalTracker.refresh()
    }

    private fun removeGoal() {
        warningActions.clear()
        goalTracker.refresh()
    }

    fun refreshGoals() {
        goalTracker.refresh()
    }
}
