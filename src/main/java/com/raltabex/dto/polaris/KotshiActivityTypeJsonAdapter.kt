/*
 * Reads and writes ActivityType as a bare JSON string. The strings inactive, active and unknown
 * map to the matching constants, and any other value becomes UNKNOWN instead of causing a failure.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiActivityTypeJsonAdapter : NamedJsonAdapter<ActivityType>("KotshiJsonAdapter(ActivityType)") {
    init {
        StringDecoder.load(6446068879254859741L)
    }

    private val options = JsonReader.Options.of("inactive", "active", "unknown")

    override fun toJson(writer: JsonWriter, value: ActivityType?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        when (value) {
            ActivityType.INACTIVE -> writer.value("inactive")
            ActivityType.ACTIVE -> writer.value("active")
            ActivityType.UNKNOWN -> writer.value("unknown")
        }
    }

    override fun fromJson(reader: JsonReader): ActivityType? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ActivityType>()
        // selectString returns -1 without consuming the token when it meets an unlisted string or
        // a non-string token, for example "paused" or 5. skipValue then consumes that token so the
        // reader stays aligned.
        return when (reader.selectString(options)) {
            0 -> ActivityType.INACTIVE
            1 -> ActivityType.ACTIVE
            2 -> ActivityType.UNKNOWN
            else -> {
                reader.skipValue()
                ActivityType.UNKNOWN
            }
        }
    }
}
