/*
 * Holds load states for a workout and a challenge, plus a boolean flag, as read-only StateFlows
 * backed by private mutable flows. Both load states start as Loading and become Success when set.
 * The flag starts false. No method here sets a failure state or returns a state to Loading.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WorkoutUiStateHolder @InjectConstructor constructor() {
    private val mutableWorkoutState = MutableStateFlow<LoadState<CircuitsWorkoutUiData, Throwable>>(LoadState.Loading)
    val workoutState: StateFlow<LoadState<CircuitsWorkoutUiData, Throwable>> = mutableWorkoutState.asStateFlow()

    private val mutableChallengeState = MutableStateFlow<LoadState<BrowseChallengeResponse.Challenge, Throwable>>(LoadState.Loading)
    val challengeState: StateFlow<LoadState<BrowseChallengeResponse.Challenge, Throwable>> = mutableChallengeState.asStateFlow()

    private val mutableFlag = MutableStateFlow<Boolean>(false)
    val flag: StateFlow<Boolean> = mutableFlag.asStateFlow()

    /**
     * StateFlow skips a value equal to the current one, so setting an equal workout again does not
     * notify collectors.
     */
    fun setWorkout(workout: CircuitsWorkoutUiData) {
        mutableWorkoutState.value = LoadState.Success(workout)
    }

    fun setFlag(enabled: Boolean) {
        mutableFlag.value = enabled
    }

    fun setChallenge(challenge: BrowseChallengeResponse.Challenge) {
        mutableChallengeState.value = LoadState.Success(challenge)
    }
}
