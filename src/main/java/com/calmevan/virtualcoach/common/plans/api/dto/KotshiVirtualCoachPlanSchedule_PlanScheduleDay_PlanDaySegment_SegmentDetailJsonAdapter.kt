/*
 * Converts a segment detail to and from a JSON object holding a single "slug" string. toJson
 * writes that one key. fromJson ignores unknown keys and treats a missing or null slug as an
 * error, reporting it in a JsonDataException that includes the reader path. No other adapters are
 * involved, so the adapter needs no Moshi instance.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * JsonAdapter for [VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail].
 */
class KotshiVirtualCoachPlanSchedule_PlanScheduleDay_PlanDaySegment_SegmentDetailJsonAdapter : NamedJsonAdapter<VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail>("KotshiJsonAdapter(VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail)") {
  init {
    StringDecoder.initialize(-2123621303942417243L)
  }

  /**
   * The only recognised key. selectName returns 0 for it and -1 for anything else.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("slug")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("slug").value(value.slug)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail? {
    // A JSON null object maps to null. Only a null slug inside an object is an error.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var slug: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A "slug": null entry is skipped, so it ends up reported as missing rather than stored.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          slug = reader.nextString()
        }
        -1 -> {
          // Unknown keys such as "extra": {...} are skipped name and value, including nested
          // structures.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var result_missingFields: StringBuilder? = null
    // slug is null when the key is absent or when every occurrence was null. If the key repeats,
    // the last non-null value wins.
    if (slug == null) {
      result_missingFields = MissingFieldHelper.missingField(null, "slug", "slug")
    }
    if (result_missingFields != null) {
      throw JsonDataException(result_missingFields.append(" (at path ").append(reader.path).append(')').toString())
    }

    // slug is non-null here because the missing check above threw otherwise.
    val result = VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment.SegmentDetail(
      slug = slug!!
    )

    return result
  }

  companion object {
    init {
      StringDecoder.initialize(-2123621303942417243L)
    }
  }
}
