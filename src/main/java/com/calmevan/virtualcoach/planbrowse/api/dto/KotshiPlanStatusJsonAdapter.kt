/*
 * Maps PlanStatus to and from JSON strings, writing each constant under its listed name. Reading
 * turns any unmatched string into UNKNOWN and passes a JSON null through as null.
 */
package com.calmevan.virtualcoach.planbrowse.api.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JsonAdapter for [PlanStatus]; unrecognized values are read as [PlanStatus.UNKNOWN].
 */
public class KotshiPlanStatusJsonAdapter : NamedJsonAdapter<PlanStatus>("KotshiJsonAdapter(PlanStatus)") {
  /**
   * Indexes 0, 1 and 2 line up with the branches in fromJson. UNKNOWN is spelled in lowercase on
   * the wire, unlike the other two names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("INACTIVE", "ACTIVE", "unknown")

  public override fun toJson(writer: JsonWriter, value: PlanStatus?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    when (value) {
      PlanStatus.INACTIVE -> writer.value("INACTIVE")
      PlanStatus.ACTIVE -> writer.value("ACTIVE")
      PlanStatus.UNKNOWN -> writer.value("unknown")
    }
  }

  public override fun fromJson(reader: JsonReader): PlanStatus? {
    val value: PlanStatus?
    if (reader.peek() != JsonReader.Token.NULL) {
      when (reader.selectString(options)) {
        -1 -> {
          // No option matched, so the value is skipped to move the reader past it; a string such
          // as "PAUSED" therefore yields UNKNOWN.
          reader.skipValue()
          return PlanStatus.UNKNOWN
        }
        0 -> value = PlanStatus.INACTIVE
        1 -> value = PlanStatus.ACTIVE
        2 -> value = PlanStatus.UNKNOWN
        else -> value = PlanStatus.UNKNOWN
      }
    } else {
      value = reader.nextNull<PlanStatus>()
    }
    return value
  }
}
