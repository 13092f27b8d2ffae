/*
 * Converts PersonalizedTargetMetric to and from JSON. The two integer offsets and the segment type
 * are read directly, and the metrics array goes to a List<TargetMetric> adapter built from the
 * Moshi instance. All four fields are required. fromJson collects them into nullable locals,
 * checks each one after the object closes, and throws one JsonDataException listing every field
 * that was absent or null.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPersonalizedTargetMetricJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<PersonalizedTargetMetric>("KotshiJsonAdapter(PersonalizedTargetMetric)") {

  init {
    StringDecoder.prepare(5463491634045806483L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("offset_start", "offset_end",
      "segment_type", "metrics")

  private val metricsAdapter: JsonAdapter<List<TargetMetric>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, TargetMetric::class.java), "metrics", "adapter(...)")

  override fun toJson(writer: JsonWriter, `value`: PersonalizedTargetMetric?) {
    if (`value` == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("offset_start")
    // The offsets are written as JSON numbers, which matches the nextInt reads in fromJson.
    writer.value(`value`.offsetStart)
    writer.name("offset_end")
    writer.value(`value`.offsetEnd)
    writer.name("segment_type")
    writer.value(`value`.segmentType)
    writer.name("metrics")
    metricsAdapter.toJson(writer, `value`.metrics)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PersonalizedTargetMetric? {
	 if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var offsetStart: Int? = null
    var offsetEnd: Int? = null
    var segmentType: String? = null
    var metrics: List<TargetMetric>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          // nextInt throws a JsonDataException for a value that is not a whole number within Int
          // range, such as 1.5, rather than treating it as missing.
          offsetStart = reader.nextInt()
        }
        1 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          offsetEnd = reader.nextInt()
        }
        2 -> {
			  if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue(); continue }
          segmentType = reader.nextString()
        }
        // The nested TargetMetric objects are decoded by metricsAdapter, so their parse errors
        // come from that adapter and not from the checks below.
        3 -> metrics = metricsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property into one message.
    var builder: StringBuilder? = null
    // The locals are boxed Int? so that an absent offset can be told apart from zero;
    // "offset_start": 0 passes this check.
    if (offsetStart == null) {
      builder = MissingFieldHelper.appendMissingProperty(null, "offsetStart", "offset_start")
    }
    if (offsetEnd == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "offsetEnd", "offset_end")
    }
    if (segmentType == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "segmentType", "segment_type")
    }
    if (metrics == null) {
      builder = MissingFieldHelper.appendMissingProperty(builder, "metrics", "metrics")
    }
    if (builder != null) {
      throw JsonDataException(builder.append(" (at path ").append(reader.path).append(')').toString())
    }
    var result = PersonalizedTargetMetric(
        offsetStart = offsetStart!!,
        offsetEnd = offsetEnd!!,
        segmentType = segmentType!!,
        metrics = metrics!!
        )
    return result
  }
}
