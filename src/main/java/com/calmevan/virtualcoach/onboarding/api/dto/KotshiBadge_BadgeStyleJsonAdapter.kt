/*
 * Maps BadgeStyle to and from a JSON string. "PLAN_SUMMARY" and "unknown" map to the two
 * constants, and any other string reads as UNKNOWN instead of failing.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBadge_BadgeStyleJsonAdapter :
    NamedJsonAdapter<Badge.BadgeStyle>("KotshiJsonAdapter(Badge.BadgeStyle)"){

  private val options: JsonReader.Options = JsonReader.Options.of("PLAN_SUMMARY", "unknown")

  override fun fromJson(reader: JsonReader): Badge.BadgeStyle? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    when (reader.selectString(options)) {
      0 -> return Badge.BadgeStyle.PLAN_SUMMARY
      1 -> return Badge.BadgeStyle.UNKNOWN
    }
    // Consumes the unmatched value so the reader moves past it. For example, "PLAN_DETAIL" reads
    // as UNKNOWN and is written back as "unknown".
    reader.skipValue()
    return Badge.BadgeStyle.UNKNOWN
  }

  override fun toJson(writer: JsonWriter, value: Badge.BadgeStyle?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    when (value) {
      Badge.BadgeStyle.PLAN_SUMMARY -> writer.value("PLAN_SUMMARY")
      Badge.BadgeStyle.UNKNOWN -> writer.value("unknown")
    }
  }
}
