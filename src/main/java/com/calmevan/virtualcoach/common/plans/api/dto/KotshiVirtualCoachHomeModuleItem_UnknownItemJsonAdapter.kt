/*
 * Reads and writes VirtualCoachHomeModuleItem.UnknownItem as a JSON object whose only kept field
 * is "id"; every other key is skipped. fromJson collects id in one pass over the names, then
 * throws JsonDataException if it never got a non-null value.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiVirtualCoachHomeModuleItem_UnknownItemJsonAdapter : NamedJsonAdapter<VirtualCoachHomeModuleItem.UnknownItem>("KotshiJsonAdapter(VirtualCoachHomeModuleItem.UnknownItem)") {

    init {
        StringDecoder.load(1186183579311053258L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VirtualCoachHomeModuleItem.UnknownItem? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<VirtualCoachHomeModuleItem.UnknownItem>()
        }
        var id_Value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null is skipped, so it ends up reported as missing, the
                    // same as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id_Value = reader.nextString()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Example: {"type":"x"} leaves id_Value null, so the thrown message names id and ends with
        // the reader path, such as " (at path $)" for a top-level object.
        if (id_Value == null) {
            errorBuilder = MissingFieldHelper.appendMissingField(null, "id", "id")
        }
        if (errorBuilder != null) {
            val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
            throw JsonDataException(message)
        }
        // The !! cannot fail here because a null id has already thrown above.
        return VirtualCoachHomeModuleItem.UnknownItem(
            id = id_Value!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: VirtualCoachHomeModuleItem.UnknownItem?) {
        // Writes only id, so keys skipped on read are not kept.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.id)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(1186183579311053258L)
        }
    }
}
