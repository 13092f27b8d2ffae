/*
 * Converts JoinedChallenge.Unknown to and from a JSON object that holds only its type string, with
 * no delegate adapters, so no Moshi instance is needed. fromJson accepts any object that has a
 * non-null string under type and skips all other keys. It throws JsonDataException when type is
 * absent or null. toJson writes back just that one key, so any other fields in the input are lost
 * on a round trip.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiJoinedChallenge_UnknownJsonAdapter() : NamedJsonAdapter<JoinedChallenge.Unknown>("KotshiJsonAdapter(JoinedChallenge.Unknown)") {
    private val options: Options

    init {
        StringDecoder.load(1738591738809219443L)
        options = Options.of("type")
    }

    override fun toJson(writer: JsonWriter, value: JoinedChallenge.Unknown?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
                .name("type").value(value.rawType)
                .endObject()
    }

    override fun fromJson(reader: JsonReader): JoinedChallenge.Unknown? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<JoinedChallenge.Unknown?>()
        var _rawType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated type key keeps the last non-null value, while a JSON null is
                    // skipped and so counts as missing.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _rawType = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingPropertyBuilder: StringBuilder? = null
        if (_rawType == null) {
            missingPropertyBuilder = MissingFieldHelper.append(missingPropertyBuilder, "rawType", "type")
        }
        if (missingPropertyBuilder != null) {
            missingPropertyBuilder.append(" (at path ${reader.getPath()})")
            throw JsonDataException(missingPropertyBuilder!!.toString())
        }
        return JoinedChallenge.Unknown(rawType = _rawType!!)
    }
}
