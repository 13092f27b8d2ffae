/*
 * Converts InteractionInstructor to and from a JSON object with three required string keys:
 * "instructor_id", "image_url" and "display_instructor_name". toJson writes them in that order.
 * fromJson accepts them in any order, skips unknown keys, and throws once for all keys that were
 * absent or null.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

class KotshiInteractionInstructorJsonAdapter : LabeledJsonAdapter<InteractionInstructor>("KotshiJsonAdapter(InteractionInstructor)") {
  init {
    StringDecoder.seed(5116626419334041855L)
  }

  /**
   * Positions 0, 1 and 2 in this list are the branch numbers that selectName yields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instructor_id", "image_url", "display_instructor_name")

  override fun toJson(writer: JsonWriter, value: InteractionInstructor?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("instructor_id")
    writer.value(value.instructorId)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("display_instructor_name")
    writer.value(value.displayInstructorName)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): InteractionInstructor? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<InteractionInstructor>()
    }

    // The locals start as null, so after the loop a null means the key was absent or held JSON
    // null.
    var instructorId: String? = null
    var imageUrl: String? = null
    var displayInstructorName: String? = null
    var missingProperties: StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            instructorId = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            imageUrl = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          // An explicit JSON null is skipped rather than stored, so the local stays null and is
          // reported as missing.
          if (reader.peek() != JsonReader.Token.NULL) {
            displayInstructorName = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Handle missing properties.
    if (instructorId == null) {
      // Each helper call receives the property name and the JSON key, for example "instructorId"
      // and "instructor_id". Its return value is kept and passed to the next call.
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "instructorId", "instructor_id")
    }
    if (imageUrl == null) {
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "imageUrl", "image_url")
    }
    if (displayInstructorName == null) {
      missingProperties = MissingFieldHelper.addMissing(missingProperties, "displayInstructorName", "display_instructor_name")
    }
    // Throw if we are missing any parameters.
    if (missingProperties != null) {
      // This throws only after the whole object has been consumed, so the path in the message is
      // taken after endObject.
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }

    // These !! are reached only once the throw has ruled out null for all three fields.
    return InteractionInstructor(
        instructorId = instructorId!!,
        imageUrl = imageUrl!!,
        displayInstructorName = displayInstructorName!!
    )
  }
}
