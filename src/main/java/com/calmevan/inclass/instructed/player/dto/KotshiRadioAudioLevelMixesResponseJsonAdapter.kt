/*
 * Reads and writes the JSON object that holds three audio-level mixes. Each mix is a nested
 * RadioAudioLevelResponse handled by its own adapter, taken from the Moshi instance when this
 * adapter is built. fromJson walks the object's names and hands each recognized value to the
 * matching nested adapter. It then checks that all three came back non-null before building the
 * result. toJson writes the three names in a fixed order and delegates each value.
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

class KotshiRadioAudioLevelMixesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RadioAudioLevelMixesResponse>("KotshiJsonAdapter(RadioAudioLevelMixesResponse)") {
    init {
        StringDecoder.initialize(-6809091801956313036L)
    }

    /**
     * There is one nested adapter per field, all for the same type. They are fetched once in the
     * constructor, so every fromJson and toJson call reuses them.
     */
    private val originalAdapter: JsonAdapter<RadioAudioLevelResponse> =
        MoshiAdapters.adapter(moshi, RadioAudioLevelResponse::class.java, "original", "adapter(...)")
    private val instructorBoostAdapter: JsonAdapter<RadioAudioLevelResponse> =
        MoshiAdapters.adapter(moshi, RadioAudioLevelResponse::class.java, "instructorBoost", "adapter(...)")
    private val musicBoostAdapter: JsonAdapter<RadioAudioLevelResponse> =
        MoshiAdapters.adapter(moshi, RadioAudioLevelResponse::class.java, "musicBoost", "adapter(...)")

    /**
     * The order matters: selectName returns the index of the matched string, so the branches 0, 1
     * and 2 in fromJson must stay aligned with these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "original",
        "instructorBoost",
        "musicBoost")

    override fun fromJson(reader: JsonReader): RadioAudioLevelMixesResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RadioAudioLevelMixesResponse>()
        reader.beginObject()
        // Null means the name has not been seen yet. A null result from a nested adapter, or a
        // name that never appears, leaves the field null, and it is reported missing below. A
        // repeated name overwrites the earlier value.
        var original: RadioAudioLevelResponse? = null
        var instructorBoost: RadioAudioLevelResponse? = null
        var musicBoost: RadioAudioLevelResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = originalAdapter.fromJson(reader)
                1 -> instructorBoost = instructorBoostAdapter.fromJson(reader)
                2 -> musicBoost = musicBoostAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unknown entry's
                    // value. Otherwise the next turn of the loop would meet a value where a name
                    // is expected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing name goes through appendMissing, and the returned builder is passed on to
        // the next check, so one exception can cover every absent field. For example, an object
        // with only original fails and names both instructorBoost and musicBoost.
        var missingPropertyMessage: StringBuilder? = null
        if (original == null) {
            missingPropertyMessage = MissingFieldHelper.appendMissing(missingPropertyMessage, "original", "original")
        }
        if (instructorBoost == null) {
            missingPropertyMessage = MissingFieldHelper.appendMissing(missingPropertyMessage, "instructorBoost", "instructorBoost")
        }
        if (musicBoost == null) {
            missingPropertyMessage = MissingFieldHelper.appendMissing(missingPropertyMessage, "musicBoost", "musicBoost")
        }
        if (missingPropertyMessage != null) throw JsonDataException(missingPropertyMessage.append(
                " (at path ").append(reader.getPath()).append(')').toString())
        return RadioAudioLevelMixesResponse(original!!, instructorBoost!!, musicBoost!!)
    }

    override fun toJson(writer: JsonWriter, value: RadioAudioLevelMixesResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("original")
        originalAdapter.toJson(writer, value.original)
        writer.name("instructorBoost")
        instructorBoostAdapter.toJson(writer, value.instructorBoost)
        writer.name("musicBoost")
        musicBoostAdapter.toJson(writer, value.musicBoost)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.initialize(-6_809_091_801_956_313_036L)
        }
    }
}
