/*
 * Maps a GraphQL custom scalar between JSON strings and EncodedValue, ignoring the scalar adapters
 * argument.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

// Reads and writes an EncodedValue as its string form.
object EncodedValueAdapter : ValueAdapter<EncodedValue> {

    override fun read(reader: ValueReader, state: CustomScalarAdapters): EncodedValue {
        // The !! throws if the JSON value is null.
        return EncodedValue.decode(reader.readString()!!)
    }

    override fun write(writer: ValueWriter, state: CustomScalarAdapters, value: EncodedValue) {
        writer.writeString(value.encode())
    }
}
