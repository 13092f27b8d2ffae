/*
 * Converts ActivityItem.GoalV2 to and from a JSON object with a single "data" key, passing that
 * value to Moshi's adapter for GoalV2.Data. Deserialising ignores unrecognised keys and throws
 * JsonDataException, tagged with the reader path, when no data was decoded; serialising writes
 * null for a null item.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiActivityItem_GoalV2JsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<ActivityItem.GoalV2>("KotshiJsonAdapter(ActivityItem.GoalV2)") {

  init {
    StringDecoder.prepare(1336482211672852551L)
  }

  private val dataAdapter: JsonAdapter<ActivityItem.GoalV2.Data> =
    moshi.adapter(ActivityItem.GoalV2.Data::class.java, emptySet(), "data")

  /**
   * Index 0 from selectName stands for "data"; new names here need a matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  override fun toJson(writer: JsonWriter, value: ActivityItem.GoalV2?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ActivityItem.GoalV2? {
    // An explicit JSON null returns a null item rather than throwing.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var data = null as ActivityItem.GoalV2.Data?

    var error = null as StringBuilder?
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears more than once, the last value read wins.
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (data == null) {
      error = MissingFieldHelper.appendMissing(error, "data", "data")
    }
    error?.let { throw JsonDataException(it.append(" (at path ").append(reader.path).append(')').toString()) }
    // data is non-null here because a null value has already thrown.
    return ActivityItem.GoalV2(data = data!!)
  }
}
