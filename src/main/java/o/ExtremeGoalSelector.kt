/*
 * Forwards a goal selection to the click handler using the provider's current extreme-goal
 * parameter, and lets callers reload the goal store.
 */
package o

import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragmentParam

class ExtremeGoalSelector @Injected constructor(
    private val goalStore: GoalStore,
    private val clickHandler: GoalClickHandler
) : BaseGoalProvider<ExtremeGoalModalFragmentParam>(), GoalSelectionListener {

    override fun onGoalSelected() {
        // currentParam is read once, so the id, title and target all come from the same parameter.
        currentParam().let { param ->
            clickHandler.onGoalClicked(param.goalId(), param.goalTitle(), param.goal().targetValue())
        }
    }

    fun reload() {
        goalStore.reload()
    }
}
