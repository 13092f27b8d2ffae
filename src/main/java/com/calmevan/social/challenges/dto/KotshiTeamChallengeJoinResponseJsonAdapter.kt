/*
 * Converts TeamChallengeJoinResponse to and from a JSON object with the keys success and
 * challenge_instance_id. fromJson collects both keys in any order and skips unknown keys. It fails
 * with a single JsonDataException naming each missing field, or else builds the response. toJson
 * writes both keys in the same order.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTeamChallengeJoinResponseJsonAdapter :
    NamedJsonAdapter<TeamChallengeJoinResponse>("KotshiJsonAdapter(TeamChallengeJoinResponse)") {

    init {
        InitHook.run(-5671134728074423623L)
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "challenge_instance_id"
    )

    override fun fromJson(reader: JsonReader): TeamChallengeJoinResponse? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()

        var errorBuilder: StringBuilder? = null
        // A primitive false cannot tell an absent key from a real false, so isSuccessSet records
        // whether success was read. For example, {"challenge_instance_id":"x"} fails instead of
        // yielding isSuccess = false.
        var isSuccessValue: Boolean = false
        var isSuccessSet = false
        var challengeInstanceIdValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null success is skipped without setting the flag, so it is reported as
                    // missing.
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isSuccessValue = reader.nextBoolean()
                        isSuccessSet = true
                    }
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        challengeInstanceIdValue = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both checks run before the throw, so a body with neither key gets one message listing
        // both.
        if (!isSuccessSet) {
            errorBuilder = MissingFieldHelper.appendMissing(null, "isSuccess", "success")
        }
        if (challengeInstanceIdValue == null) {
            errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "challengeInstanceId", "challenge_instance_id")
        }
        if (errorBuilder != null) {
            throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
        }

        // This point is reached only when both fields were read, so the !! holds.
        return TeamChallengeJoinResponse(
            isSuccess = isSuccessValue,
            challengeInstanceId = challengeInstanceIdValue!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamChallengeJoinResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name("success")
        writer.value(value.isSuccess)

        writer.name("challenge_instance_id")
        writer.value(value.challengeInstanceId)

        writer.endObject()
    }
}
