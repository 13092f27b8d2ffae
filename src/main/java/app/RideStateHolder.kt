/*
 * Holds the current Ride, null until set; rideFlow hands out the mutable flow itself, so callers
 * can also write it.
 */
package app

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.MutableStateFlow

class RideStateHolder @InjectConstructor constructor() {

    private val rideState: MutableStateFlow<Ride?> = MutableStateFlow(null)

    fun rideFlow(): MutableStateFlow<Ride?> = rideState
}
