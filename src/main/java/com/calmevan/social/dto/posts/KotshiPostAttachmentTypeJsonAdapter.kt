/*
 * Maps each PostAttachmentType constant to a fixed JSON string and back, and JSON null maps to
 * null in both directions. On reading, a string outside the known set becomes UNSUPPORTED instead
 * of causing an error.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPostAttachmentTypeJsonAdapter : NamedJsonAdapter<PostAttachmentType>("KotshiJsonAdapter(PostAttachmentType)") {
  init {
    StringDecoder.prepare(8721261329882087736L)
  }

  /**
   * The index of each string must match the branch order in fromJson, so 4 is "photo" and maps to
   * PHOTOS.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("on_demand_class", "program", "link", "workout", "photo", "unavailable", "unsupported")

  override fun toJson(writer: JsonWriter, value: PostAttachmentType?) {
    when(value) {
      null -> writer.nullValue()

      PostAttachmentType.ON_DEMAND_CLASS -> writer.value("on_demand_class")
      PostAttachmentType.PROGRAM -> writer.value("program")
      PostAttachmentType.LINK -> writer.value("link")
      PostAttachmentType.WORKOUT -> writer.value("workout")
      // The constant PHOTOS is written as the singular "photo", which is the same string fromJson
      // accepts, so the value round-trips.
      PostAttachmentType.PHOTOS -> writer.value("photo")
      PostAttachmentType.UNAVAILABLE -> writer.value("unavailable")
      PostAttachmentType.UNSUPPORTED -> writer.value("unsupported")
    }
  }

  override fun fromJson(reader: JsonReader): PostAttachmentType? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    return when (reader.selectString(options)) {

      0 -> PostAttachmentType.ON_DEMAND_CLASS
      1 -> PostAttachmentType.PROGRAM
      2 -> PostAttachmentType.LINK
      3 -> PostAttachmentType.WORKOUT
      4 -> PostAttachmentType.PHOTOS
      5 -> PostAttachmentType.UNAVAILABLE
      6 -> PostAttachmentType.UNSUPPORTED

      else -> {
        // The unmatched value is still consumed so the reader moves past it. For example, a new
        // string the server adds decodes as UNSUPPORTED instead of failing.
        reader.skipValue()
        PostAttachmentType.UNSUPPORTED
        }
    }
  }
}
