/*
 * Adapts the screen's renderCircuitsWorkoutDetails into a suspending function value, so it can be
 * passed wherever a suspend callback taking a loaded workout value is expected.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutUiData

internal class RenderCircuitsWorkoutDetailsRef(private val receiver: CircuitsWorkoutDetailsScreen) :
    suspend (LoadedValue<CircuitsWorkoutUiData, out Throwable>) -> Unit {
    /**
     * Renders the circuits workout details for the given loaded value.
     */
    override suspend operator fun invoke(data: LoadedValue<CircuitsWorkoutUiData, out Throwable>) {
        receiver.renderCircuitsWorkoutDetails(data)
    }
}
