/*
 * Converts ActivityItem.AchievementV2 to and from a JSON object whose only known key is "data",
 * handing that value to the Moshi adapter for the nested Data type. Reading skips unknown keys,
 * then throws JsonDataException with the reader path if "data" never produced a value; writing
 * emits null for a null item.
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

class KotshiActivityItem_AchievementV2JsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<ActivityItem.AchievementV2>("KotshiJsonAdapter(ActivityItem.AchievementV2)") {

  init {
    StringDecoder.prepare(-8682062143937631790L)
  }

  private val dataAdapter: JsonAdapter<ActivityItem.AchievementV2.Data> =
    moshi.adapter(ActivityItem.AchievementV2.Data::class.java, emptySet(), "data")

  /**
   * selectName returns 0 for "data"; any name added here needs a matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  override fun toJson(writer: JsonWriter, value: ActivityItem.AchievementV2?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ActivityItem.AchievementV2? {
    // A JSON null yields a null item rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var data = null as ActivityItem.AchievementV2.Data?

    var error = null as StringBuilder?
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent and a value that decoded to null are both reported as missing.
    if (data == null) {
      error = MissingFieldHelper.appendMissing(error, "data", "data")
    }
    error?.let { throw JsonDataException(it.append(" (at path ").append(reader.path).append(')').toString()) }
    // The !! cannot fire, because a null data has already thrown above.
    return ActivityItem.AchievementV2(data = data!!)
  }
}
