/*
 * Converts ValueType to and from its raw string, exposing it through the untyped ValueAdapter<Any>
 * interface by delegating to typed helpers.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object ValueTypeAdapter : ValueAdapter<Any> {
    fun readValue(reader: ValueReader, context: AdapterContext): ValueType {
        val rawValue = reader.nextString()!!
        return ValueType.Companion.fromRawValue(rawValue)
    }

    fun writeValue(writer: ValueWriter, context: AdapterContext, value: ValueType) {
        writer.value(value.rawValue)
    }

    override fun read(reader: ValueReader, context: AdapterContext): Any {
        return readValue(reader, context)
    }

    override fun write(writer: ValueWriter, context: AdapterContext, value: Any) {
        // A value that is not a ValueType throws ClassCastException here.
        writeValue(writer, context, value as ValueType)
    }
}
