/*
 * Turns an Outcome that holds a list of Goal into a GoalsUiState. Any outcome that is not
 * Outcome.Success becomes Hidden. A non-empty list becomes Loaded with that list. An empty list
 * becomes Empty when showEmptyState is true, and Hidden when it is false.
 */
package app

import com.calmevan.goals.dto.Goal
import o.Outcome

class GoalsUiStateMapper @InjectConstructor constructor() {

    fun map(result: Outcome<List<Goal>, Throwable>, showEmptyState: Boolean): GoalsUiState {
        // Rolling counters; the even branch is never taken while exitCounter stays even.
        val step = exitCounter + 27
        entryCounter = step % 128
        if (step % 2 == 0) {
            val isSuccess = result is Outcome.Success
            18 / 0
            if (!isSuccess) {
                return GoalsUiState.Hidden
            }
        } else {
            if (result !is Outcome.Success) {
                return GoalsUiState.Hidden
            }
        }
        // Only success outcomes get this far, so the success value is read here; for example, an
        // empty list with showEmptyState false ends as Hidden.
        val list = OutcomeExtensions.successValue(result)
        val state: GoalsUiState
        // A non-empty list wins over the showEmptyState flag, which only matters when the list is
        // null or empty.
        if (CollectionExtensions.isNotNullOrEmpty(list)) {
            state = GoalsUiState.Loaded(list)
            val exitStep = entryCounter + 99
            exitCounter = exitStep % 128
        } else {
            state = if (showEmptyState) GoalsUiState.Empty else GoalsUiState.Hidden
        }
        return state
    }

    companion object {
        private var entryCounter = 1
        private var exitCounter = 0
    }
}
