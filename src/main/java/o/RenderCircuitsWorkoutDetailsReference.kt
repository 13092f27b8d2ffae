/*
 * Wraps a CircuitsDetailRenderer as a suspend function, so each loaded workout value passed to it
 * goes unchanged to renderCircuitsWorkoutDetails.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutUiData

/**
 * Passes [CircuitsWorkoutUiData] details to the renderer
 */
class RenderCircuitsWorkoutDetailsReference(private val receiver: CircuitsDetailRenderer) :
    suspend (LoadedValue<CircuitsWorkoutUiData, Throwable>) -> Unit {
    override suspend fun invoke(value: LoadedValue<CircuitsWorkoutUiData, Throwable>) {
        receiver.renderCircuitsWorkoutDetails(value)
    }
}
