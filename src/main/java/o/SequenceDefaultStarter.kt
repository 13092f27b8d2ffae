/*
 * Ignores provider and only signals onRideUpdated on the view model.
 */
package o

import com.raltabex.dto.Ride

class SequenceDefaultStarter(private val sequence: ScheduleViewModel) {
    suspend operator fun invoke(
        provider: Resource<Ride, Throwable>
    ) {
        sequence.onRideUpdated()
    }
}
