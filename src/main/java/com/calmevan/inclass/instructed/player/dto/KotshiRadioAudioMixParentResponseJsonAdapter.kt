/*
 * Adapts the outermost radio mix response, a JSON object whose only required entry is audioLevels.
 * That entry is delegated to a RadioAudioLevelMixesResponse adapter fetched from Moshi at
 * construction. fromJson ignores any other names and throws JsonDataException when audioLevels
 * never yields a non-null value; otherwise it wraps that value. toJson writes the one entry back.
 */
package com.calmevan.inclass.instructed.player.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

class KotshiRadioAudioMixParentResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RadioAudioMixParentResponse>("KotshiJsonAdapter(RadioAudioMixParentResponse)") {
    init {
        StringDecoder.initialize(-7863392129582824100L)
    }

    /**
     * When the factory in this package is registered with the Moshi instance, this lookup can
     * resolve to the Kotshi mixes adapter, which in turn fetches the level adapters. One parent
     * read then drives all three layers.
     */
    private val audioLevelsAdapter: JsonAdapter<RadioAudioLevelMixesResponse> =
        MoshiAdapters.adapter(moshi, RadioAudioLevelMixesResponse::class.java, "audioLevels", "adapter(...)")

    private val options: JsonReader.Options = JsonReader.Options.of(
        "audioLevels")

    override fun fromJson(reader: JsonReader): RadioAudioMixParentResponse? {
        // A JSON null at the top level returns null instead of an object, so callers of fromJson
        // must handle a null result.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RadioAudioMixParentResponse>()
        reader.beginObject()
        var audioLevels: RadioAudioLevelMixesResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> audioLevels = audioLevelsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingPropertyMessage: StringBuilder? = null
        if (audioLevels == null) {
            missingPropertyMessage = MissingFieldHelper.appendMissing(missingPropertyMessage, "audioLevels", "audioLevels")
        }
        if (missingPropertyMessage != null) throw JsonDataException(missingPropertyMessage.append(
                " (at path ").append(reader.getPath()).append(')').toString())
        return RadioAudioMixParentResponse(audioLevels!!)
    }

    override fun toJson(writer: JsonWriter, value: RadioAudioMixParentResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("audioLevels")
        audioLevelsAdapter.toJson(writer, value.audioLevels)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.initialize(-7_863_392_129_582_824_100L)
        }
    }
}
