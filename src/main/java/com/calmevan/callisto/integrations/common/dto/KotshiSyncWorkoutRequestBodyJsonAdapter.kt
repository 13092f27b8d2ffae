/*
 * Maps SyncWorkoutRequestBody to and from a JSON object with one string key, "platform", using
 * Moshi. toJson writes that key. fromJson matches keys by their position in the options table and
 * skips unknown keys and explicit nulls. If no platform value was read, it throws a
 * JsonDataException that includes the reader's path before the body is ever built.
 */
package com.calmevan.callisto.integrations.common.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.StringDecryptor
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSyncWorkoutRequestBodyJsonAdapter : NamedJsonAdapter<SyncWorkoutRequestBody>(
        "KotshiJsonAdapter(SyncWorkoutRequestBody)") {

    init {
        StringDecryptor.load(-2077419303736527193L)
    }

    private val options = JsonReader.Options
            .of("platform")

    override fun toJson(writer: JsonWriter, value: SyncWorkoutRequestBody?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
                .name("platform").value(value.platform)
                .endObject()
    }

    override fun fromJson(reader: JsonReader): SyncWorkoutRequestBody? {
        // A top-level JSON null returns null instead of throwing.
        if(reader.peek()==JsonReader.Token.NULL) return reader.nextNull()
        var platform: String? = null
        // This starts at 1 and is cleared only when a non-null string is read, so {"platform":
        // null} is treated the same as a missing key.
        var platform_missing_count: Int = 1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        platform = reader.nextString()
                        platform_missing_count = 0
                    }
                }
                -1 -> {
                    // When selectName finds no match it leaves the name unread, so the name is
                    // skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result: StringBuilder? = null
        if(platform_missing_count > 0) {
            result = null.appendNullableError("platform", "platform")
        }
        if(result!=null) {
            throw JsonDataException(result.append(" (at path ")
                    .append(reader.path).append(')').toString())
        }

        // The !! cannot fail here, because a missing platform has already thrown above.
        return SyncWorkoutRequestBody(platform!!)
    }

    companion object {
        init {
            StringDecryptor.load(-2077419303736527193L)
        }
    }
}
