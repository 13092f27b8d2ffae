/*
 * Converts ClassGroup values to and from JSON objects whose keys are snake_case, using Moshi.
 * fromJson reads keys in any order, holding each value in a local variable. It then checks the
 * required fields and builds the object. toJson writes the same keys in a fixed order. The
 * instructor id list is handled by a nested list adapter that Moshi supplies when this adapter is
 * constructed.
 */
package com.raltabex.dto.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiClassGroupJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ClassGroup>("KotshiJsonAdapter(ClassGroup)") {

  /**
   * A top-level JSON null is consumed and yields a null ClassGroup rather than an error.
   */
  override fun fromJson(reader: JsonReader): ClassGroup? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull<ClassGroup?>()
    }
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var thumbnailImageUrl: String? = null
    var heroImageUrl: String? = null
    var label: String? = null
    var length: String? = null
    var instructorIds: List<String>? = null
    var contentFocusLabelId: String? = null
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, so "hero_image_url" gives 4. Unknown
      // keys give -1, and their names and values are skipped.
      when (reader.selectName(`options`)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        // An explicit JSON null is skipped and leaves the variable null, which is the same outcome
        // as the key being absent.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            id = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            name = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            type = reader.nextString()
        }
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            thumbnailImageUrl = reader.nextString()
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            heroImageUrl = reader.nextString()
        }
        5 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            label = reader.nextString()
        }
        6 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            length = reader.nextString()
        }
        7 -> {
            // Unlike the string fields, a null token is not skipped here but is handed to the list
            // adapter.
            instructorIds = instructorIdsAdapter.fromJson(reader)
        }
        8 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            contentFocusLabelId = reader.nextString()
        }
      }
    }
    reader.endObject()
    // Problems accumulate in one builder so that a single exception names every missing required
    // field. The builder stays null while nothing is missing.
    var _missingError: StringBuilder? = null
    if (id == null) {
      _missingError = _missingError.appendNullableError("id")
    }
    if (name == null) {
      _missingError = _missingError.appendNullableError("name")
    }
    if (type == null) {
      _missingError = _missingError.appendNullableError("type")
    }
    if (label == null) {
      _missingError = _missingError.appendNullableError("label")
    }
    if (contentFocusLabelId == null) {
      // Both the property name and the JSON key are passed here, because they differ for this
      // field.
      _missingError = _missingError.appendNullableError("contentFocusLabelId", "content_focus_label_id")
    }
    if (_missingError != null) {
      throw JsonDataException(_missingError.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The non-null assertions cannot fail, because any null required field has already caused a
    // throw above.
    return ClassGroup(id!!, name!!, type!!, thumbnailImageUrl, heroImageUrl, label!!, length, instructorIds, contentFocusLabelId!!)
  }

  override fun toJson(writer: JsonWriter, `value`: ClassGroup?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    writer.value(value.name)
    writer.name("type")
    writer.value(value.type)
    writer.name("thumbnail_image_url")
    writer.value(value.thumbnailImageUrl)
    writer.name("hero_image_url")
    writer.value(value.heroImageUrl)
    writer.name("label")
    writer.value(value.label)
    writer.name("length")
    writer.value(value.length)
    writer.name("instructor_ids")
    instructorIdsAdapter.toJson(writer, value.instructorIds)
    writer.name("content_focus_label_id")
    writer.value(value.contentFocusLabelId)
    writer.endObject()
  }

  /**
   * The order of these names fixes the indexes matched in fromJson, so reordering them would
   * assign values to the wrong fields.
   */
  private val `options`: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "thumbnail_image_url", "hero_image_url", "label", "length", "instructor_ids", "content_focus_label_id")

  private val instructorIdsAdapter: JsonAdapter<List<String>>
    /**
     * The adapter is looked up once per instance, with no qualifier annotations and with
     * "instructorIds" as the field name.
     */
    init {
      this.instructorIdsAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet<Annotation>(),
          "instructorIds")
    }
}
