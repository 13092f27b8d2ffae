/*
 * Serializes ConfirmSwapBody as a one-key JSON object {"path": ...} and parses it back. Reading
 * skips unknown keys and treats an explicit null path the same as a missing one. Either case ends
 * in a JsonDataException that carries the reader's location. Otherwise the body is built from the
 * single string.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiConfirmSwapBodyJsonAdapter : NamedJsonAdapter<ConfirmSwapBody>("KotshiJsonAdapter(ConfirmSwapBody)") {
    init {
        StringDecoder.prepare(8445769531357806112L)
    }

    /**
     * There is only one name, so selectName returns 0 for path and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    override fun toJson(writer: JsonWriter, value: ConfirmSwapBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("path")
        writer.value(value.path)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ConfirmSwapBody? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<ConfirmSwapBody>()
        }
        reader.beginObject()
        var path: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        path = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // For input {} or {"path": null}, path is still null here. The builder gets the
        // missing-field text, and the location suffix is added after it.
        if (path == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "path", "path")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.getPath()).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        return ConfirmSwapBody(
            path = path!!)
    }

    companion object {
        init {
            StringDecoder.prepare(8445769531357806112L)
        }
    }
}
