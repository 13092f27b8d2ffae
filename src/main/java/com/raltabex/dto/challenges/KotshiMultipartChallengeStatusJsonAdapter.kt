/*
 * Maps MultipartChallengeStatus to and from its snake_case JSON strings. Reading never fails on an
 * unrecognized string: the value is skipped and becomes Unknown. Such a value is therefore written
 * back as "unknown".
 */
package com.raltabex.dto.challenges

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMultipartChallengeStatusJsonAdapter : NamedJsonAdapter<MultipartChallengeStatus>("KotshiJsonAdapter(MultipartChallengeStatus)") {
    /**
     * The positions in this list are the indices that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("not_started", "in_progress", "completed", "unknown")

    override fun fromJson(reader: JsonReader): MultipartChallengeStatus? {
        if (reader.peek() === NULL) return reader.nextNull<MultipartChallengeStatus>()
        return when (reader.selectString(options)) {
            0 -> MultipartChallengeStatus.NOT_STARTED
            1 -> MultipartChallengeStatus.IN_PROGRESS
            2 -> MultipartChallengeStatus.COMPLETED
            3 -> MultipartChallengeStatus.Unknown
            else -> {
                reader.skipValue()
                MultipartChallengeStatus.Unknown
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MultipartChallengeStatus?) {
        when (value) {
            null -> writer.nullValue()
            MultipartChallengeStatus.NOT_STARTED -> writer.value("not_started")
            MultipartChallengeStatus.IN_PROGRESS -> writer.value("in_progress")
            MultipartChallengeStatus.COMPLETED -> writer.value("completed")
            MultipartChallengeStatus.Unknown -> writer.value("unknown")
        }
    }
}
