package o

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the state of the active workout; ActiveWorkoutServiceController reads the current
 * application status to decide whether the workout service may start.
 */
interface ActiveWorkoutStore {
    fun applicationStatus(): StateFlow<Boolean>
}
