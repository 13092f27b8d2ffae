/*
 * Reads and writes TargetMetric as a JSON object with name, upper and lower, and fromJson requires
 * all three. Unknown keys are skipped. After the object closes, every missing property is
 * collected into one message, so a single JsonDataException names all of them along with the
 * reader's path.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

public class KotshiTargetMetricJsonAdapter(): NamedJsonAdapter<TargetMetric>("KotshiJsonAdapter(TargetMetric)") {
  init {
    StringDecoder.decode(6488095237694810252L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "upper",
      "lower")

  override fun toJson(writer: JsonWriter, value: TargetMetric?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name").value(value.name)
    writer.name("upper").value(value.upper)
    writer.name("lower").value(value.lower)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TargetMetric? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TargetMetric>()
    }
    reader.beginObject()
    var nameValue: String? = null
    var upperValue: Double? = null
    var lowerValue: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and counts the same as an absent key, so it triggers the
          // missing-property error below; the upper and lower branches work alike.
          if (reader.peek() != JsonReader.Token.NULL) {
            nameValue = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            upperValue = reader.nextDouble()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            lowerValue = reader.nextDouble()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // One builder is threaded through the checks. For example, with upper and lower both absent,
    // the call for lower receives the builder returned for upper, and the thrown message holds
    // both names followed by the path.
    var missingProperty: StringBuilder? = null
    if (nameValue == null) {
      missingProperty = MissingFieldHelper.appendNullableParameterName(null, "name", "name")
    }
    if (upperValue == null) {
      missingProperty = MissingFieldHelper.appendNullableParameterName(missingProperty, "upper", "upper")
    }
    if (lowerValue == null) {
      missingProperty = MissingFieldHelper.appendNullableParameterName(missingProperty, "lower", "lower")
    }
    if (missingProperty != null) {
      throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    }
    // These assertions cannot fail, since any null would have caused the throw above.
    return TargetMetric(
        name = nameValue!!,
        upper = upperValue!!,
        lower = lowerValue!!)
  }
}
