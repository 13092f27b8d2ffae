/*
 * Serializes the variables of RemoveGymBookmarkMutation: write emits the single input field and
 * hands its content to RemoveGymBookmarkInputAdapter through shouldMeasureTwice.cancelAll. read
 * always throws IllegalStateException.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveGymBookmarkVariablesAdapter : smoothScrollToPosition<RemoveGymBookmarkMutation> {
    override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation {
        return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveGymBookmarkMutation {
        // Variables only flow out to JSON, so any valueOf call fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveGymBookmarkMutation) {
        writer.cancel("input")
        // The fields inside input are written by RemoveGymBookmarkInputAdapter, not here, so
        // changes to the shape of that input belong in that adapter.
        shouldMeasureTwice.cancelAll(RemoveGymBookmarkInputAdapter).cancel(writer, customScalarAdapters, value.input)
    }
}
