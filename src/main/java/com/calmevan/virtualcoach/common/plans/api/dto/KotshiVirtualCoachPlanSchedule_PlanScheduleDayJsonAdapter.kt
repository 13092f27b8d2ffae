/*
 * Converts a single PlanScheduleDay entry to and from JSON, with the segments list handled by an
 * element adapter built once from the given Moshi. toJson writes all five keys. fromJson reads
 * them in any order, treats an explicit null like an absent key, and then throws one
 * JsonDataException naming every missing required field. day_display_name, day_slug,
 * day_accessibility_text and segments are required; original_recovery_id may be absent or null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachPlanSchedule_PlanScheduleDayJsonAdapter(moshi: Moshi) : NamedJsonAdapter<VirtualCoachPlanSchedule.PlanScheduleDay>("KotshiJsonAdapter(VirtualCoachPlanSchedule.PlanScheduleDay)") {
    init {
        StringDecoder.decode(-5395368459927619414L)
    }

    private val segmentsAdapter: JsonAdapter<List<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment>> =
        MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment::class.java), "segments", "adapter(...)")
    /**
     * The index of each name is the branch number selectName yields in fromJson, so reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_display_name", "day_slug",
            "day_accessibility_text",
            "original_recovery_id",
            "segments")
    /**
     * A null day becomes JSON null; otherwise originalRecoveryId is written even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: VirtualCoachPlanSchedule.PlanScheduleDay?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("day_display_name")
        writer.value(value.dayDisplayName)
        writer.name("day_slug")
        writer.value(value.daySlug)
        writer.name("day_accessibility_text")
        writer.value(value.dayAccessibilityText)
        writer.name("original_recovery_id")
        writer.value(value.originalRecoveryId)
        writer.name("segments")
        segmentsAdapter.toJson(writer, value.segments)
        writer.endObject()
    }

    /**
     * Consumes either a JSON null or one whole object, leaving the reader after its closing brace.
     */
    override fun fromJson(reader: JsonReader): VirtualCoachPlanSchedule.PlanScheduleDay? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var errors: StringBuilder? = null
        reader.beginObject()
        var dayDisplayName: String? = null
        var daySlug: String? = null
        var dayAccessibilityText: String? = null
        var originalRecoveryId: String? = null
        var segments: List<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment>? = null
        outer@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dayDisplayName = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        daySlug = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        dayAccessibilityText = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        originalRecoveryId = reader.nextString()
                    }
                }
                4 -> {
                    // A null returned by the segments adapter is reported later as missing
                    // segments.
                    segments = segmentsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor order and all add to one builder; a day holding only
        // segments, for example, reports dayDisplayName, daySlug and dayAccessibilityText in a
        // single exception.
        if (dayDisplayName == null) {
            errors = MissingFieldHelper.addMissingField(errors, "dayDisplayName", "day_display_name")
        }
        if (daySlug == null) {
            errors = MissingFieldHelper.addMissingField(errors, "daySlug", "day_slug")
        }
        if (dayAccessibilityText == null) {
            errors = MissingFieldHelper.addMissingField(errors, "dayAccessibilityText", "day_accessibility_text")
        }
        if (segments == null) {
            errors = MissingFieldHelper.addMissingField(errors, "segments", "segments")
        }
        if (errors != null) {
            throw JsonDataException(errors.toString() + " (at path " + reader.path + ")")
        }
        // originalRecoveryId is the only argument that may be null here; the others were proven
        // non-null by the checks above.
        return VirtualCoachPlanSchedule.PlanScheduleDay(dayDisplayName!!, daySlug!!, dayAccessibilityText!!, originalRecoveryId, segments!!)
    }
    companion object {
        init {
            StringDecoder.decode(-5395368459927619414L)
        }
    }
}
