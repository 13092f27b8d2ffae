/*
 * Callable used as a card's selection handler; it tells the view model which workout id was
 * chosen.
 */
package circuits

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

internal class CircuitsBrowseSelectAction(
    private val delegate: AllBookmarkedGymFragmentDelegate,
    private val workout: CircuitsWorkoutSummaryData
) : () -> Unit {

    override fun invoke() = select()

    fun select() {
        delegate.viewModel.selectWorkout(workout.id)
    }
}
