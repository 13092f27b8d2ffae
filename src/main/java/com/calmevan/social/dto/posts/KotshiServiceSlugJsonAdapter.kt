/*
 * Converts ServiceSlug values to and from their JSON string forms, and a JSON null becomes a
 * Kotlin null. Any unrecognized string maps to ServiceSlug.Unknown instead of failing.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for enum [ServiceSlug].
 */
public class KotshiServiceSlugJsonAdapter : NamedJsonAdapter<ServiceSlug>("KotshiJsonAdapter(ServiceSlug)") {
  private val options: JsonReader.Options = JsonReader.Options.of("apple_health", "garmin_connect",
      "breathwrk", "unknown")

  override fun fromJson(reader: JsonReader): ServiceSlug? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // selectString returns the index of the matching option, so the order of options must match
    // these branches; for example "breathwrk" yields 2. On -1 nothing is consumed, so skipValue
    // moves the reader past the unmatched value.
    return when (reader.selectString(options)) {
      0 -> ServiceSlug.AppleHealth
      1 -> ServiceSlug.GarminConnect
      2 -> ServiceSlug.Breathwrk
      -1 -> {
        reader.skipValue()
        ServiceSlug.Unknown
      }
      else -> ServiceSlug.Unknown
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceSlug?) {
    when(value) {
      null -> writer.nullValue()
      ServiceSlug.AppleHealth -> writer.value("apple_health")
      ServiceSlug.GarminConnect -> writer.value("garmin_connect")
      ServiceSlug.Breathwrk -> writer.value("breathwrk")
      ServiceSlug.Unknown -> writer.value("unknown")
    }
  }
}
