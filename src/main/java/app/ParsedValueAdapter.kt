/*
 * Converts a ParsedValue to and from a JSON string. Reading parses the next string token, and
 * writing emits the value's raw text.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object ParsedValueAdapter : ValueAdapter<Any> {
    override fun read(upright: ValueReader, binary: AdapterContext): Any {
        return readValue(upright, binary)
    }

    override fun write(adapter: ValueWriter, binary: AdapterContext, o: Any) {
        // The cast throws ClassCastException for anything other than a ParsedValue.
        writeValue(adapter, binary, o as ParsedValue)
    }

    fun readValue(upright: ValueReader, binary: AdapterContext): ParsedValue {
        // The !! throws if the reader yields null.
        return ParsedValue.parse(upright.nextString()!!)
    }


    fun writeValue(adapter: ValueWriter, binary: AdapterContext, lambda: ParsedValue) {
        adapter.value(lambda.rawValue())
    }
}
