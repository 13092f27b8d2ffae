/*
 * Maps the QuickChallengeType constants to the bare JSON strings target_goal, competition and
 * custom and back, rather than to an object. fromJson turns a JSON null into null and any unlisted
 * string into a JsonDataException.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.challenges.dto.QuickChallengeType.QUICK_START_COMPETITION
import com.calmevan.social.challenges.dto.QuickChallengeType.QUICK_START_CUSTOM
import com.calmevan.social.challenges.dto.QuickChallengeType.QUICK_START_TARGET_GOAL
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiQuickChallengeTypeJsonAdapter() : NamedJsonAdapter<QuickChallengeType>("KotshiJsonAdapter(QuickChallengeType)") {
    private val options: Options

    init {
        StringDecoder.load(4425503778005820897L)
        options = Options.of("target_goal", "competition", "custom")
    }

    override fun toJson(writer: JsonWriter, value: QuickChallengeType?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        when (value) {
            QUICK_START_TARGET_GOAL -> {
                writer.value("target_goal")
            }
            QUICK_START_COMPETITION -> {
                writer.value("competition")
            }
            QUICK_START_CUSTOM -> {
                writer.value("custom")
            }
        }
    }

    override fun fromJson(reader: JsonReader): QuickChallengeType? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<QuickChallengeType?>()
        // selectString leaves an unmatched value unread, which is why the error branch can still
        // call nextString to quote it; an input of "sprint" gives Expected one of [target_goal,
        // competition, custom] but was sprint.
        return when (reader.selectString(options)) {
            0 -> QUICK_START_TARGET_GOAL
            1 -> QUICK_START_COMPETITION
            2 -> QUICK_START_CUSTOM
            else -> throw JsonDataException("Expected one of [target_goal, competition, custom] but was ${reader.nextString()} at path ${reader.getPath()}")
        }
    }
}
