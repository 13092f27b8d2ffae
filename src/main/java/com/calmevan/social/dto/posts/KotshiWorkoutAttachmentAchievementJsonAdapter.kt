/*
 * Reads and writes WorkoutAttachmentAchievement as a JSON object with slug and badge_image keys,
 * both required and non-null. Parsing records each key it finds and ignores all others. Only after
 * the object is closed does it check which required values are still unset.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiWorkoutAttachmentAchievementJsonAdapter : NamedJsonAdapter<WorkoutAttachmentAchievement>("KotshiJsonAdapter(WorkoutAttachmentAchievement)") {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "badge_image")

  override fun fromJson(reader: JsonReader): WorkoutAttachmentAchievement? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _missingProperties: StringBuilder? = null
    var slug: String? = null
    var badgeImage: String? = null
    while (reader.hasNext()) {
      // Index 0 is slug and 1 is badge_image, following the order in options. A null value is
      // consumed but leaves the field null.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            badgeImage = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the checks, so getPath in any error names the object rather than a
    // field inside it.
    reader.endObject()
    if (slug == null) {
      _missingProperties = _missingProperties.appendNullableError("slug", "slug")
    }
    if (badgeImage == null) {
      _missingProperties = _missingProperties.appendNullableError("badgeImage",
          "badge_image")
    }
    // If both keys are missing, two entries build up in one StringBuilder before the single
    // exception is thrown, so both names appear in one message.
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.getPath()).append(')').toString())
    return WorkoutAttachmentAchievement(slug = slug!!, badgeImage = badgeImage!!)
  }

  override fun toJson(writer: JsonWriter, value: WorkoutAttachmentAchievement?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("slug").value(value.slug)
    writer.name("badge_image").value(value.badgeImage)
    writer.endObject()
  }
}
