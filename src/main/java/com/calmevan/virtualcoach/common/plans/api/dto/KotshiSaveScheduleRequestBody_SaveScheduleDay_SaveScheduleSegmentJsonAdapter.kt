/*
 * Reads and writes SaveScheduleSegment as a JSON object with rec_id and original_day_slug, where
 * only rec_id is required. fromJson collects both strings while walking the object and skips keys
 * it does not list. After closing the object, it throws a JsonDataException naming rec_id and the
 * reader path if no string arrived for it. original_day_slug stays null when absent. toJson emits
 * both names and passes a null original_day_slug to the writer as a null value.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

/**
 * JsonAdapter for SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment.
 */

@Suppress("DEPRECATION_ERROR")
class KotshiSaveScheduleRequestBody_SaveScheduleDay_SaveScheduleSegmentJsonAdapter : NamedJsonAdapter<SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment>("KotshiJsonAdapter(SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment)") {

    init {
        StringDecoder.load(-9142086706204281781L)
    }

    /**
     * Index 0 is rec_id and index 1 is original_day_slug, matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "rec_id",
        "original_day_slug"
    )

    override fun fromJson(reader: JsonReader): SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment>()
        }

        reader.beginObject()
        var recId: String? = null
        var originalDaySlug: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for an unlisted key without consuming it, so the else branch
            // must skip the name and then its value.
            when (reader.selectName(options)) {
                // An explicit null is skipped without clearing a string read from an earlier
                // duplicate key; with no earlier value, rec_id stays null and fails the check
                // below.
                0 -> recId = if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); recId } else reader.nextString()
                1 -> originalDaySlug = if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); originalDaySlug } else reader.nextString()
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        var _missingPropertiesErrorMessage: StringBuilder? = null
        // For an object holding only original_day_slug, this records rec_id as missing and the
        // throw below prevents any segment from being built.
        if (recId == null) { _missingPropertiesErrorMessage = MissingFieldHelper.appendMissing(_missingPropertiesErrorMessage, "recId", "rec_id") }
        if (_missingPropertiesErrorMessage != null) {
            throw JsonDataException(_missingPropertiesErrorMessage.append(" (at path ").append(reader.getPath()).append(')').toString())
        }
        @Suppress("USELESS_CAST") val result = SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment(
            recId = recId as String,
            originalDaySlug = originalDaySlug
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("rec_id")
        writer.value(value.recId)
        writer.name("original_day_slug")
        writer.value(value.originalDaySlug)
        writer.endObject()
    }

    companion object {
        init {
            StringDecoder.load(-9142086706204281781L)
        }
    }
}
