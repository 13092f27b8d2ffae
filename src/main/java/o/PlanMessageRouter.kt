/*
 * Writes a WorkoutRequest to JSON as a single gymPlanId entry, passing the id through
 * shouldMeasureTwice.`access$000`. Used only as input.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object PlanMessageRouter : smoothScrollToPosition<WorkoutRequest> {

    override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: WorkoutRequest) {
        // The key goes out before its value, so this call must come before the delegated write
        // below.
        message.cancel("gymPlanId")
        shouldMeasureTwice.`access$000`.cancel(message, state, value.gymPlanId)
    }

    // Write-only input type: reading it back is not supported.
    override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): WorkoutRequest {
        throw IllegalStateException("Input type used in output position")
    }
}
