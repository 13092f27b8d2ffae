package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.first

// Waits for the first workout and reports it to the tracker.
internal suspend fun PlayerStateManager.trackWorkoutEvent() {
    // Suspends until a filtered workout arrives; completing empty throws NoSuchElementException.
    val workout: Workout = viewModel.workoutFlow.filterWorkouts().first()
    tracker.trackEvent(
        WorkoutStartClickEvent(
            workout
        )
    )
}
