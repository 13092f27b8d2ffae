/*
 * Reads and writes SaveScheduleDay as a JSON object with the keys day_slug, original_recovery_id
 * and segments. The segment list goes through a Moshi adapter that is resolved once in the
 * constructor. fromJson matches keys through a prebuilt options table and gathers each value into
 * a nullable local. Once the object is closed, it throws a JsonDataException if day_slug or
 * segments never received a value. toJson writes the three keys in a fixed order and sends the
 * segments through the same list adapter.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder

/**
 * JsonAdapter for SaveScheduleRequestBody.SaveScheduleDay.
 */

@Suppress("DEPRECATION_ERROR")
class KotshiSaveScheduleRequestBody_SaveScheduleDayJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SaveScheduleRequestBody.SaveScheduleDay>("KotshiJsonAdapter(SaveScheduleRequestBody.SaveScheduleDay)") {

    init {
        StringDecoder.load(4973803272546979675L)
    }

    /**
     * Resolved once per instance for List<SaveScheduleSegment>, so every read and write of
     * segments reuses this adapter instead of asking Moshi again.
     */
    private val segmentsAdapter: JsonAdapter<List<SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment::class.java), "segments", "adapter(...)")

    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so adding or reordering names
     * means changing the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "day_slug",
        "original_recovery_id",
        "segments"
    )

    override fun fromJson(reader: JsonReader): SaveScheduleRequestBody.SaveScheduleDay? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<SaveScheduleRequestBody.SaveScheduleDay>()
        }

        reader.beginObject()
        var daySlug: String? = null
        var originalRecoveryId: String? = null
        var segments: List<SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed but keeps the previous value, so {"day_slug": null} with
                // no earlier day_slug counts as missing and fails below.
                0 -> daySlug = if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); daySlug } else reader.nextString()
                1 -> originalRecoveryId = if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); originalRecoveryId } else reader.nextString()
                // Whatever the list adapter returns replaces any earlier value, and a null result
                // is reported as missing below.
                2 -> segments = segmentsAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Missing required fields are collected before anything is thrown, so one message names
        // them all; an empty object reports both daySlug and segments along with the reader path.
        var _missingPropertiesErrorMessage: StringBuilder? = null
        if (daySlug == null) { _missingPropertiesErrorMessage = MissingFieldHelper.appendMissing(_missingPropertiesErrorMessage, "daySlug", "day_slug") }
        if (segments == null) { _missingPropertiesErrorMessage = MissingFieldHelper.appendMissing(_missingPropertiesErrorMessage, "segments", "segments") }
        if (_missingPropertiesErrorMessage != null) {
            throw JsonDataException(_missingPropertiesErrorMessage.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        @Suppress("USELESS_CAST") val result = SaveScheduleRequestBody.SaveScheduleDay(
            daySlug = daySlug as String,
            originalRecoveryId = originalRecoveryId,
            segments = segments as List<SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment>
        )
        return result
    }

    /**
     * A null value becomes a JSON null rather than an empty object.
     */
    override fun toJson(writer: JsonWriter, value: SaveScheduleRequestBody.SaveScheduleDay?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("day_slug")
        writer.value(value.daySlug)
        writer.name("original_recovery_id")
        writer.value(value.originalRecoveryId)
        writer.name("segments")
        segmentsAdapter.toJson(writer, value.segments)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(4973803272546979675L)
        }
    }
}
