/*
 * Maps ChallengeStatus to the JSON strings active, upcoming and completed and back, writing and
 * reading JSON null as null.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiChallengeStatusJsonAdapter : NamedJsonAdapter<ChallengeStatus>("KotshiJsonAdapter(ChallengeStatus)") {
    init {
        StringDecoder.initialize(
                -2866762163746665825L
        )
    }

    /**
     * Indices 0 to 2 returned by selectString line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "upcoming","completed")

    override fun toJson(writer: JsonWriter, value: ChallengeStatus?) {
        when(value) {
            null -> writer.nullValue()
            ChallengeStatus.ACTIVE -> writer.value("active")
            ChallengeStatus.UPCOMING -> writer.value("upcoming")
            ChallengeStatus.COMPLETED -> writer.value("completed")
        }
    }

    override fun fromJson(reader: JsonReader): ChallengeStatus? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ChallengeStatus>()
        }
        return when(reader.selectString(options)) {
            0 -> ChallengeStatus.ACTIVE
            1 -> ChallengeStatus.UPCOMING
            2 -> ChallengeStatus.COMPLETED
            else -> {
                // selectString returns -1 without consuming an unmatched string, so nextString
                // here reads the actual value for the message. For example, "paused" yields
                // "Expected one of [active, upcoming, completed] but was paused".
                throw JsonDataException("Expected one of [active, upcoming, completed] but was ${reader.nextString()} at path ${reader.path}")
            }
        }
    }
}
