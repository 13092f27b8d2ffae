/*
 * Converts an object of two audio levels to and from JSON without nested adapters. Each level is
 * read as a float and written straight back with writer.value. fromJson tracks which of the two
 * names supplied a non-null value and rejects the object if either did not. toJson emits both
 * names in a fixed order.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

class KotshiRadioAudioLevelResponseJsonAdapter() : NamedJsonAdapter<RadioAudioLevelResponse>("KotshiJsonAdapter(RadioAudioLevelResponse)") {
    init {
        StringDecoder.initialize(-2796054120252760942L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "radioAudioLevel",
        "vodAudioLevel")

    override fun fromJson(reader: JsonReader): RadioAudioLevelResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RadioAudioLevelResponse>()
        reader.beginObject()
        var radioAudioLevel = 0f
        var vodAudioLevel = 0f
        // Separate flags are needed because 0f is both the starting value and a legal level, so
        // the value alone cannot show whether it was supplied.
        var radioAudioLevel_set = false
        var vodAudioLevel_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped rather than read, which leaves the flag false. So
                    // {"radioAudioLevel":null,"vodAudioLevel":1} throws for a missing
                    // radioAudioLevel, while a null that follows an earlier 0.5 for the same name
                    // keeps 0.5.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        radioAudioLevel = MissingFieldHelper.readFloat(reader)
                        radioAudioLevel_set = true
                    } else {
                        reader.skipValue()
                    }
                }
                1 -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        vodAudioLevel = MissingFieldHelper.readFloat(reader)
                        vodAudioLevel_set = true
                    } else {
                        reader.skipValue()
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
        var missingPropertyMessage: StringBuilder? = null
        if (!radioAudioLevel_set) {
            missingPropertyMessage = MissingFieldHelper.appendMissing(missingPropertyMessage, "radioAudioLevel", "radioAudioLevel")
        }
        if (!vodAudioLevel_set) {
            missingPropertyMessage = MissingFieldHelper.appendMissing(missingPropertyMessage, "vodAudioLevel", "vodAudioLevel")
        }
        // getPath is called after endObject, so the path names this object's position in the
        // enclosing JSON rather than a field inside it.
        if (missingPropertyMessage != null) throw JsonDataException(missingPropertyMessage.append(
                " (at path ").append(reader.getPath()).append(')').toString())
        return RadioAudioLevelResponse(radioAudioLevel, vodAudioLevel)
    }

    override fun toJson(writer: JsonWriter, value: RadioAudioLevelResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("radioAudioLevel")
        writer.value(value.radioAudioLevel)
        writer.name("vodAudioLevel")
        writer.value(value.vodAudioLevel)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.initialize(-2_796_054_120_252_760_942L)
        }
    }
}
