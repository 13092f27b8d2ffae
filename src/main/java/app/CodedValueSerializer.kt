/*
 * Converts CodedValue to and from a JSON string: read passes the reader's string to
 * CodedValue.Factory.fromValue, and write emits value.asString().
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object CodedValueSerializer : ValueSerializer {
    override fun read(reader: ValueReader, context: SerializationContext): Any {
        return readValue(reader, context)
    }

    fun readValue(reader: ValueReader, context: SerializationContext): CodedValue {
        // A null string fails at !! with a NullPointerException.
        return CodedValue.Factory.fromValue(reader.readString()!!)
    }

    override fun write(writer: ValueWriter, context: SerializationContext, value: Any?) {
        // Any value that is not a CodedValue fails this cast with a ClassCastException.
        writeValue(writer, context, value as CodedValue)
    }

    fun writeValue(writer: ValueWriter, context: SerializationContext, value: CodedValue) {
        writer.writeString(value.asString())
    }
}
