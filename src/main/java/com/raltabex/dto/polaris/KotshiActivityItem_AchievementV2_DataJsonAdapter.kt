/*
 * Reads and writes ActivityItem.AchievementV2.Data as a flat JSON object with five snake_case
 * keys. fromJson gathers each field into a local, treats explicit JSON nulls like absent keys,
 * then names every missing field in one JsonDataException; toJson writes all five keys in the same
 * order as options.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiActivityItem_AchievementV2_DataJsonAdapter :
  NamedJsonAdapter<ActivityItem.AchievementV2.Data>("KotshiJsonAdapter(ActivityItem.AchievementV2.Data)") {

  init {
    StringDecoder.prepare(-3663016483611084276L)
  }

  /**
   * This order fixes the indexes 0 to 4 that selectName returns in fromJson; reordering names
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "category_slug",
    "display_name",
    "progress",
    "target",
    "image_url"
  )

  override fun toJson(writer: JsonWriter, value: ActivityItem.AchievementV2.Data?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("category_slug").value(value.categorySlug)
    writer.name("display_name").value(value.displayName)
    writer.name("progress").value(value.progress)
    writer.name("target").value(value.target)
    writer.name("image_url").value(value.imageUrl)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ActivityItem.AchievementV2.Data? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var categorySlug = null as String?
    var displayName = null as String?
    var progress = -1
    // progress and target are non-null Ints, so -1 is only a placeholder; the Seen flags, not the
    // value, record whether the key arrived, so a real -1 from JSON is accepted.
    var progressSeen = false
    var target = -1
    var targetSeen = false
    var imageUrl = null as String?

    var error = null as StringBuilder?
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is consumed and ignored, leaving the field null so the check below reports
        // it as missing.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          categorySlug = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          displayName = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          // Moshi's nextInt throws JsonDataException when the number is fractional or outside Int
          // range.
          progress = reader.nextInt()
          progressSeen = true
        }
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          target = reader.nextInt()
          targetSeen = true
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          imageUrl = reader.nextString()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every check runs before anything is thrown, so one message lists all absent fields; for
    // example, with progress and image_url both missing, both appear together.
    if (categorySlug == null) {
      error = MissingFieldHelper.appendMissing(error, "categorySlug", "category_slug")
    }
    if (displayName == null) {
      error = MissingFieldHelper.appendMissing(error, "displayName", "display_name")
    }
    if (!progressSeen) {
      error = MissingFieldHelper.appendMissing(error, "progress", "progress")
    }
    if (!targetSeen) {
      error = MissingFieldHelper.appendMissing(error, "target", "target")
    }
    if (imageUrl == null) {
      error = MissingFieldHelper.appendMissing(error, "imageUrl", "image_url")
    }
    // The reader's path is appended so the message locates the faulty object.
    error?.let { throw JsonDataException(it.append(" (at path ").append(reader.path).append(')').toString()) }
    // The !! assertions cannot fire, since any null field has already caused the throw above.
    return ActivityItem.AchievementV2.Data(
      categorySlug = categorySlug!!,
      displayName = displayName!!,
      progress = progress,
      target = target,
      imageUrl = imageUrl!!
    )
  }
}
