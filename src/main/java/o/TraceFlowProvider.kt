/*
 * Builds a flow of ride list states by querying the repository with the workout id from the view
 * model's parameter and adapting the reactive result into a coroutine flow.
 */
package o

import com.calmevan.postclass.summary.PostClassSummaryFragmentParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

internal class TraceFlowProvider(
    private val repository: RideRepository,
    private val viewModel: PostClassSummaryViewModel,
) : () -> Flow<RideListState> {
    override operator fun invoke(): Flow<RideListState> {
        return createFlow()
    }

    fun createFlow(): Flow<RideListState> {
        // The cast throws ClassCastException when the parameter is any other type.
        return repository.query((viewModel.parameter as PostClassSummaryFragmentParameter).workoutId, 3)
            .onErrorReturn { getState(viewModel, it) }
            .toFlowable()
            .asFlow()
    }

    companion object {
        /**
         * Falls back to an empty ride list when loading fails.
         */
        private fun getState(viewModel: PostClassSummaryViewModel, throwable: Throwable): RideListState {
            // The load tracker is stopped before the empty list with no selection is returned.
            viewModel.loadTracker.stop()
            return RideListState(emptyList(), null)
        }
    }
}
