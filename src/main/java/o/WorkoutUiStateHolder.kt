package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current workout state and exposes it as a read-only flow.
 */
class WorkoutUiStateHolder @Injectable constructor() {
    private val _state = MutableStateFlow<UiState<Workout, Throwable>>(UiState.Idle)
    val state: StateFlow<UiState<Workout, Throwable>> = _state.asStateFlow()

    /**
     * Accepts any Throwable subtype. StateFlow skips the emission when the new value equals the
     * current one.
     */
    fun update(value: UiState<Workout, out Throwable>) {
        _state.value = value
    }
}
