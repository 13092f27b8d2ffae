/*
 * Maps VirtualCoachRecommendationItemStatus to and from a bare JSON string: "TAKEN", "NOT_TAKEN"
 * or "SKIPPED". A value that is not one of these decodes to NOT_TAKEN instead of failing, and a
 * JSON null decodes to null.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiVirtualCoachRecommendationItemStatusJsonAdapter : NamedJsonAdapter<Any>("KotshiJsonAdapter(VirtualCoachRecommendationItemStatus)") {
  init {
    StringDecoder.init(-2677026064371131525L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("TAKEN", "NOT_TAKEN", "SKIPPED")

  override fun toJson(writer: JsonWriter, value: Any?) =
      toJson(writer, value as VirtualCoachRecommendationItemStatus?)

  override fun fromJson(reader: JsonReader): VirtualCoachRecommendationItemStatus? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<VirtualCoachRecommendationItemStatus?>()
    }
    // selectString consumes only a matching string and returns -1 otherwise, leaving the token
    // unread. The else branch therefore skips it; for example, "PENDING" or a number becomes
    // NOT_TAKEN.
    return when (reader.selectString(options)) {
      0 -> VirtualCoachRecommendationItemStatus.TAKEN
      1 -> VirtualCoachRecommendationItemStatus.NOT_TAKEN
      2 -> VirtualCoachRecommendationItemStatus.SKIPPED
      else -> {
        reader.skipValue()
        VirtualCoachRecommendationItemStatus.NOT_TAKEN
      }
    }
  }

  fun toJson(writer: JsonWriter, value: VirtualCoachRecommendationItemStatus?) {
    // The branches cover null and each constant, so every status is written as the same string
    // that fromJson accepts.
    when (value) {
      null -> writer.nullValue()
      VirtualCoachRecommendationItemStatus.TAKEN -> writer.value("TAKEN")
      VirtualCoachRecommendationItemStatus.NOT_TAKEN -> writer.value("NOT_TAKEN")
      VirtualCoachRecommendationItemStatus.SKIPPED -> writer.value("SKIPPED")
    }
  }
}
