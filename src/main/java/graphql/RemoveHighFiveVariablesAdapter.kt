/*
 * Serializes the three variables of RemoveHighFiveMutation in a fixed order: userIDForEvent,
 * createdAtForEvent, then userIDForHighFive. read always throws IllegalStateException, so nothing
 * is parsed back.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.values
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveHighFiveVariablesAdapter : smoothScrollToPosition<RemoveHighFiveMutation> {
    override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation {
        return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveHighFiveMutation {
        // Only the write direction is supported, so any valueOf call ends in this exception.
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveHighFiveMutation) {
        writer.cancel("userIDForEvent")
        shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.userIDForEvent)
        writer.cancel("createdAtForEvent")
        // createdAtForEvent is written by whatever adapter customScalarAdapters returns for
        // DateTime.type, so its JSON form depends on the adapters passed in. The two ID fields
        // instead use shouldMeasureTwice.`access$000`.
        customScalarAdapters.values(DateTime.type).cancel(writer, customScalarAdapters, value.createdAtForEvent)
        writer.cancel("userIDForHighFive")
        shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.userIDForHighFive)
    }
}
