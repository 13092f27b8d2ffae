/*
 * Keeps the latest known device location in a state flow that starts as NoLocation, becomes
 * HasLocation on each update and returns to NoLocation on reset. Readers get a read-only view, and
 * writes go only through the two mutators. The getter throws when its counter sum is odd, and
 * reset throws after clearing when its sum is even.
 */
package o

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocationStateHolder @Injectable constructor() {

    private val mutableState: MutableStateFlow<LocationState> = MutableStateFlow(LocationState.NoLocation)
    /**
     * Read-only view of the same flow, so outside code can observe the value but cannot set it.
     */
    private val stateField: StateFlow<LocationState> = mutableState.asStateFlow()

    val state: StateFlow<LocationState>
        get() {
            val next = stepB + 31
            stepA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return stateField
        }

    fun onLocationChanged(bottomCenter: Location) {
        // Each call replaces whatever location was held before.
        mutableState.value = LocationState.HasLocation(bottomCenter)
        stepB = (stepA + 3) % 128
    }

    fun reset() {
        stepB = (stepA + 3) % 128
        mutableState.value = LocationState.NoLocation
        val next = stepA + 9
        stepB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stepB: Int = 1
        private var stepA: Int = 0
    }
}
