/*
 * Maps the three PolarisDeferredLoadingState constants to and from the JSON strings loading,
 * success and error, with a JSON null passing through as null. The adapter keeps no state besides
 * its option table.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPolarisDeferredLoadingStateJsonAdapter : NamedJsonAdapter<PolarisDeferredLoadingState>("KotshiJsonAdapter(PolarisDeferredLoadingState)") {

    init {
        StringDecoder.prepare(-7854336730369559679L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("loading", "success", "error")

    override fun fromJson(reader: JsonReader): PolarisDeferredLoadingState? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // selectString consumes the value and returns its index only on an exact match. Otherwise
        // it returns -1, and the else branch reads the value with nextString so it can be quoted
        // in the error message.
        return when (reader.selectString(options)) {
            0 -> PolarisDeferredLoadingState.LOADING
            1 -> PolarisDeferredLoadingState.SUCCESS
            2 -> PolarisDeferredLoadingState.ERROR
            else -> throw JsonDataException("Expected one of [loading, success, error] but was ${reader.nextString()} at path ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: PolarisDeferredLoadingState?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // The when covers every constant with no else branch, so adding a constant stops
        // compilation here until it is given a string.
        writer.value(
            when (value) {
                PolarisDeferredLoadingState.LOADING -> "loading"
                PolarisDeferredLoadingState.SUCCESS -> "success"
                PolarisDeferredLoadingState.ERROR -> "error"
            }
        )
    }
}
