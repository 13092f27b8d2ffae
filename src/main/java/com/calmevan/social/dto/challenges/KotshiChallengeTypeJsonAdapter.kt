/*
 * Converts ChallengeType to and from the JSON strings target_goal and competition through Moshi,
 * with null mapped both ways to JSON null. fromJson resolves a string by its index in the option
 * list and throws JsonDataException for anything else.
 */
package com.calmevan.social.dto.challenges

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiChallengeTypeJsonAdapter : NamedAdapter<ChallengeType>("KotshiJsonAdapter(ChallengeType)") {
    /**
     * Position 0 maps to TargetGoal and position 1 to Competition in fromJson.
     */
    private val options = JsonReader.Options.of("target_goal", "competition")
    override fun toJson(writer: JsonWriter, value: ChallengeType?) {
        when (value) {
            null -> writer.nullValue()
            ChallengeType.TargetGoal -> writer.value("target_goal")
            ChallengeType.Competition -> writer.value("competition")
        }
    }
    override fun fromJson(reader: JsonReader): ChallengeType? {
        return when {
            reader.peek() == JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                // Yields -1 without consuming the value when nothing matches.
                val selection: Int = reader.selectString(options)
                when (selection) {
                    0 -> ChallengeType.TargetGoal
                    1 -> ChallengeType.Competition
                    else -> throw JsonDataException("Expected one of [target_goal, competition] but was ${reader.nextString()} at path ${reader.getPath()}")
                }
            }
        }
    }
}
