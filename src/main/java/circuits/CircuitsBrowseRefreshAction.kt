/*
 * Callable passed to cards as their bookmark callback; it asks the view model to refresh the
 * captured workout by id.
 */
package circuits

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

internal class CircuitsBrowseRefreshAction(
    private val delegate: AllBookmarkedGymFragmentDelegate,
    private val workout: CircuitsWorkoutSummaryData
) : () -> Unit {
    override fun invoke() = refresh()

    fun refresh() {
        delegate.viewModel.refreshWorkout(workout.id, workout)
    }
}
