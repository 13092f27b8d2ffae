/*
 * Runs the set-goal request for the id in the view-model params and reports the result through the
 * ExtractedTextSource: a failure goes to its failure handler, while a success is tracked, posts
 * GoalEvent.Saved and then finishes.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the selected goal and reports the outcome to the [ExtractedTextSource].
 */
internal class GoalSetter constructor(
    private val selectGoalTargetViewModelState: ExtractedTextSource
) {

    suspend fun execute(coroutineScope: CoroutineScope) {
        val setGoalParams = selectGoalTargetViewModelState.viewModelParams().getParam
        // Without an id, no request is made and no callback runs.
        val id = setGoalParams.id ?: return
        val program = selectGoalTargetViewModelState.programOf()
        // Results other than Failure or Success are ignored.
        when (val state = program.setGoal(id)) {
            is RequestResult.Failure -> {
                state.error()
                selectGoalTargetViewModelState.handleSetGoalFailure()
            }
            is RequestResult.Success -> {
                state.value()
                selectGoalTargetViewModelState.trackerOf()
                    .trackGoalSet(selectGoalTargetViewModelState.viewModelParams().source(), setGoalParams.type, setGoalParams.target)
                selectGoalTargetViewModelState.viewModelOf().setValue(GoalEvent.Saved)
                selectGoalTargetViewModelState.finish()
            }
            else -> Unit
        }
    }
}
