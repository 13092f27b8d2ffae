/*
 * Serializes the single variable of ReplaceTagMutation, replaceTagInput, by handing its value to
 * ReplaceTagInputAdapter through shouldMeasureTwice.cancelAll. read always throws
 * IllegalStateException, so nothing is parsed back.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReplaceTagVariablesAdapter : smoothScrollToPosition<ReplaceTagMutation> {
    override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceTagMutation {
        return read(reader, customScalarAdapters)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceTagMutation {
        // Any valueOf call ends in this exception, because variables are only ever written.
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplaceTagMutation) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplaceTagMutation) {
        writer.cancel("replaceTagInput")
        // The fields inside replaceTagInput are written by ReplaceTagInputAdapter, so changes to
        // the shape of that input belong in that adapter, not here.
        shouldMeasureTwice.cancelAll(ReplaceTagInputAdapter).cancel(writer, customScalarAdapters, value.replaceTagInput)
    }
}
