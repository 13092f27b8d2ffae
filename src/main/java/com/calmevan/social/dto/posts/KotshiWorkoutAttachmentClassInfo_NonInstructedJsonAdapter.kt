/*
 * Reads and writes the NonInstructed class info as a JSON object with title, fitness_discipline
 * and kinetic_component_thumbnail, all required. The type key is accepted on input. On output it
 * is written as "non_instructed", which is the label the class info adapter uses to pick this
 * subtype.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiWorkoutAttachmentClassInfo_NonInstructedJsonAdapter : NamedJsonAdapter<WorkoutAttachmentClassInfo.NonInstructed>("KotshiJsonAdapter(WorkoutAttachmentClassInfo.NonInstructed)") {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "fitness_discipline",
      "kinetic_component_thumbnail", "type")

  override fun fromJson(reader: JsonReader): WorkoutAttachmentClassInfo.NonInstructed? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _missingProperties: StringBuilder? = null
    var title: String? = null
    var fitnessDiscipline: String? = null
    var kineticComponentThumbnail: String? = null
    // Keys are matched by index into options: 0 title, 1 fitness_discipline, 2
    // kinetic_component_thumbnail, 3 type. Any other key is skipped along with its value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fitnessDiscipline = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kineticComponentThumbnail = reader.nextString()
          }
        }
        // The type label has already chosen this adapter, so its value is read and discarded.
        // nextString still throws if that value is not a string, for example a number or null.
        3 -> reader.nextString()
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each unset field adds one entry. If title and fitness_discipline are both absent, the
    // message lists both, followed by the object's path.
    if (title == null) {
      _missingProperties = _missingProperties.appendNullableError("title",
          "title")
    }
    if (fitnessDiscipline == null) {
      _missingProperties = _missingProperties.appendNullableError("fitnessDiscipline", "fitness_discipline")
    }
    if (kineticComponentThumbnail == null) {
      _missingProperties = _missingProperties.appendNullableError("kineticComponentThumbnail", "kinetic_component_thumbnail")
    }
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.getPath()).append(')').toString())
    return WorkoutAttachmentClassInfo.NonInstructed(title = title!!, fitnessDiscipline =
        fitnessDiscipline!!, kineticComponentThumbnail = kineticComponentThumbnail!!)
  }

  override fun toJson(writer: JsonWriter, value: WorkoutAttachmentClassInfo.NonInstructed?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    // The label is written here rather than by the class info adapter, since that adapter passes
    // the whole value to this one.
    writer.beginObject().name("type").value("non_instructed").name("title").value(value.title)
    writer.name("fitness_discipline").value(value.fitnessDiscipline)
    writer.name("kinetic_component_thumbnail").value(value.kineticComponentThumbnail)
    writer.endObject()
  }
}
