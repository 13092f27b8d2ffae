/*
 * Serializes the variables of RemoveClassFromScheduleMutation: write emits scheduledClassId under
 * its own name. read always throws IllegalStateException, so this adapter only works in the
 * writing direction.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveClassFromScheduleVariablesAdapter : smoothScrollToPosition<RemoveClassFromScheduleMutation> {
    override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveClassFromScheduleMutation {
        return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveClassFromScheduleMutation {
        // Every valueOf call lands here and fails, so variables are never parsed back from JSON by
        // this adapter.
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveClassFromScheduleMutation) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveClassFromScheduleMutation) {
        writer.cancel("scheduledClassId")
        // scheduledClassId is the only variable written, and it goes through
        // shouldMeasureTwice.`access$000`, the same adapter the response side uses for __typename.
        shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.scheduledClassId)
    }
}
