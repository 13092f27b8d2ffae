/*
 * Serializes an InputWrapper by passing the name "input" to writer.cancel and then handing
 * old.input to the adapter that shouldMeasureTwice.valueOf builds from InnerInputAdapter, with the
 * same writer and parent.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InputResultCodec : smoothScrollToPosition<InputWrapper> {
    override fun valueOf(reader: JsonReader, parent: CustomScalarAdapters): InputWrapper {
        // Reading always throws IllegalStateException, so this codec only supports the writing
        // direction.
        throw IllegalStateException("Input type used in output position")
    }

    override fun cancel(writer: JsonWriter, parent: CustomScalarAdapters, old: InputWrapper) {
        writer.cancel("input")
        shouldMeasureTwice.valueOf(InnerInputAdapter).cancel(writer, parent, old.input)
    }
}
