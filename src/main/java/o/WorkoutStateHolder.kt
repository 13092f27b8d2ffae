/*
 * Holds the current selector and workout as state flows that start null, and each setter replaces
 * the latest value that collectors see.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WorkoutStateHolder @InjectConstructor constructor() {
    private val selectorFlow = MutableStateFlow<SelectorModel?>(null)
    /**
     * Read-only view; setting a value equal to the current one does not notify collectors again.
     */
    val selector: StateFlow<SelectorModel?> = selectorFlow
    private val workoutFlow = MutableStateFlow<Workout?>(null)
    val workout: StateFlow<Workout?> = workoutFlow

    fun setSelector(p0: SelectorModel) {
        selectorFlow.value = p0
    }

    fun setWorkout(p0: Workout) {
        workoutFlow.value = p0
    }
}
