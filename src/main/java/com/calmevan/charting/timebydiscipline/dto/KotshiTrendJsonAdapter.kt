/*
 * Converts Trend to and from a JSON object with the keys last_period_comparison_minutes and
 * message, using Moshi's streaming API. Reading collects both fields and ignores unknown keys,
 * then throws one JsonDataException that names every missing field. Writing always emits both
 * keys.
 */
package com.calmevan.charting.timebydiscipline.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

public class KotshiTrendJsonAdapter : NamedJsonAdapter<Trend>("KotshiJsonAdapter(Trend)") {

  /**
   * Index 0 is last_period_comparison_minutes and index 1 is message, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "last_period_comparison_minutes",
      "message"
  )

  public override fun fromJson(reader: JsonReader) = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Trend>() else {
    // This flag is needed because 0 is a legal comparison value, so the Int alone cannot show
    // whether the key was present.
    var lastPeriodComparisonMinutes_isSet:Boolean = false
    var lastPeriodComparisonMinutes:Int = 0
    var message:String? = null
    var missingFieldsMessage: StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and leaves the flag false, so it is reported the same way
          // as a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lastPeriodComparisonMinutes = reader.nextInt()
            lastPeriodComparisonMinutes_isSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
        }
        -1 -> {
          // Unrecognised keys are consumed and dropped rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run before anything is thrown, so an empty object {} yields one message that
    // names both fields.
    if (!lastPeriodComparisonMinutes_isSet) {
      missingFieldsMessage = missingFieldsMessage.appendNullableError("lastPeriodComparisonMinutes", "last_period_comparison_minutes")
    }
    if (message == null) {
      missingFieldsMessage = missingFieldsMessage.appendNullableError("message", "message")
    }
    if (missingFieldsMessage !== null) {
      // The path is read after endObject, so it points at this object's position in the document.
      throw JsonDataException(missingFieldsMessage.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    // This message!! cannot throw, because a null message has already caused the exception above.
    Trend(lastPeriodComparisonMinutes, message!!)
  }

  public override fun toJson(writer: JsonWriter, value: Trend?) {
    if (value == null) {
      writer.nullValue()
    } else  {
      // Keys are written in a fixed order, although the reader accepts them in any order.
      writer.beginObject()
      writer.name("last_period_comparison_minutes")
      writer.value(value.lastPeriodComparisonMinutes)
      writer.name("message")
      writer.value(value.message)
      writer.endObject()
    }
  }
}
