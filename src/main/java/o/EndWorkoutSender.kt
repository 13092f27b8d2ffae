/*
 * Passes the token and payload unchanged to the workout endpoint's end-workout call.
 */
package o

import com.raltabex.dto.EndWorkoutPostBody

public class EndWorkoutSender @Injectable constructor(
    private val endpoint: WorkoutEndpoint,
    private val rangeConverter: ValueRangeConverter
) {
    public suspend fun send(token: String, payload: EndWorkoutPostBody, minVersion: Int, maxVersion: Int) {
        // The version bounds are wrapped in one ValueRange and converted before being passed.
        endpoint.endWorkout(
            token,
            payload,
            rangeConverter.convert(ValueRange(minVersion, maxVersion))
        )
    }
}
