package app

import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The running circuits workout's UI data, one store for the app, so the screens and modals of the
 * workout read what its screen sets.
 */
@javax.inject.Singleton
class CircuitsWorkoutStore @Injectable constructor() {
    /**
     * Starts as Loading; only setWorkoutData changes it, and always to Success.
     */
    private val mutableState = MutableStateFlow<UiResult<CircuitsWorkoutUiData, Throwable>>(UiResult.Loading)
    val workoutData: StateFlow<UiResult<CircuitsWorkoutUiData, Throwable>> = mutableState.asStateFlow()
    /**
     * Stays false until setInProgress is called.
     */
    private val mutableFlag = MutableStateFlow(false)
    val isInProgress: StateFlow<Boolean> = mutableFlag.asStateFlow()

    fun setWorkoutData(circuitsWorkoutUiData: CircuitsWorkoutUiData) {
        mutableState.value = UiResult.Success(circuitsWorkoutUiData)
    }

    fun setInProgress(bool: Boolean) {
        mutableFlag.value = bool
    }

}
