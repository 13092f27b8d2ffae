/*
 * Reads and writes the OnDemand class info. Its required fields are class_id, title,
 * fitness_discipline and destination_url, while original_air_time, thumbnail_image_url and
 * instructor may be left unset. The air time goes through a DateTime adapter obtained from Moshi,
 * while the strings are read directly. Output starts with type "on_demand_class" and then writes
 * the keys in a fixed order.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import org.joda.time.DateTime

public class KotshiWorkoutAttachmentClassInfo_OnDemandJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutAttachmentClassInfo.OnDemand>("KotshiJsonAdapter(WorkoutAttachmentClassInfo.OnDemand)") {
  /**
   * Looked up once at construction, with no qualifier annotations, and reused for both reading and
   * writing.
   */
  private val originalAirTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter<DateTime?>(DateTime::class.java, emptySet(), "originalAirTime")

  private val options: JsonReader.Options = JsonReader.Options.of("class_id", "original_air_time",
      "title", "fitness_discipline", "thumbnail_image_url", "instructor", "destination_url", "type")

  override fun fromJson(reader: JsonReader): WorkoutAttachmentClassInfo.OnDemand? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _missingProperties: StringBuilder? = null
    var classId: String? = null
    var originalAirTime: DateTime? = null
    var title: String? = null
    var fitnessDiscipline: String? = null
    var thumbnailImageUrl: String? = null
    var instructor: String? = null
    var destinationUrl: String? = null
    // Keys map by index into options, from 0 for class_id through 7 for type. Unknown keys are
    // skipped with their values, and a later non-null duplicate key overwrites an earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            classId = reader.nextString()
          }
        }
        // Unlike the string fields, this value goes to the adapter with no null check, so null
        // handling for original_air_time is left to that adapter. The result may stay null and is
        // not checked below.
        1 -> originalAirTime = originalAirTimeAdapter.fromJson(reader)
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fitnessDiscipline = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            thumbnailImageUrl = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            instructor = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            destinationUrl = reader.nextString()
          }
        }
        // The type label's value is consumed and discarded, since it has already selected this
        // adapter.
        7 -> reader.nextString()
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only these four fields are checked; thumbnailImageUrl, instructor and originalAirTime reach
    // the constructor even when unset. For example, an object holding only class_id, title,
    // fitness_discipline and destination_url yields an OnDemand with those other three as null.
    if (classId == null) {
      _missingProperties = _missingProperties.appendNullableError("classId",
          "class_id")
    }
    if (title == null) {
      _missingProperties = _missingProperties.appendNullableError("title",
          "title")
    }
    if (fitnessDiscipline == null) {
      _missingProperties = _missingProperties.appendNullableError("fitnessDiscipline", "fitness_discipline")
    }
    if (destinationUrl == null) {
      _missingProperties = _missingProperties.appendNullableError("destinationUrl", "destination_url")
    }
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.getPath()).append(')').toString())
    return WorkoutAttachmentClassInfo.OnDemand(classId = classId!!, originalAirTime = originalAirTime,
        title = title!!, fitnessDiscipline = fitnessDiscipline!!, thumbnailImageUrl =
        thumbnailImageUrl, instructor = instructor, destinationUrl = destinationUrl!!)
  }

  override fun toJson(writer: JsonWriter, value: WorkoutAttachmentClassInfo.OnDemand?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject().name("type").value("on_demand_class").name("class_id").value(value.classId)
    // The name is written on its own because the delegate adapter writes the value that follows
    // it.
    writer.name("original_air_time")
    originalAirTimeAdapter.toJson(writer, value.originalAirTime)
    writer.name("title").value(value.title)
    writer.name("fitness_discipline").value(value.fitnessDiscipline)
    writer.name("thumbnail_image_url").value(value.thumbnailImageUrl)
    writer.name("instructor").value(value.instructor)
    writer.name("destination_url").value(value.destinationUrl)
    writer.endObject()
  }
}
