/*
 * Converts between LeaderboardDetailsData and a JSON object with a single data key, whose value is
 * an object of user entries read through a map adapter from the Moshi instance. fromJson skips
 * other keys and throws JsonDataException with the reader path when data is missing or null.
 * toJson writes only that one key.
 */
package com.raltabex.dto.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiLeaderboardDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardDetailsData>() {

  private val dataAdapter: JsonAdapter<Map<String, LeaderboardUserData>> = moshi.adapter<Map<String, LeaderboardUserData>>(Types.newParameterizedType(Map::class.java, String::class.java, LeaderboardUserData::class.java), emptySet(), "data")

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  override fun toString(): String = "KotshiJsonAdapter(LeaderboardDetailsData)"

  override fun fromJson(reader: JsonReader): LeaderboardDetailsData? {
    if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var data: Map<String, LeaderboardUserData>? = null
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        else -> {
          // selectName does not consume an unmatched name, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if(data == null) {
      errorBuilder = errorBuilder.appendNullableError("data")
    }
    if(errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // data cannot be null here, since that case threw above.
    return LeaderboardDetailsData(data!!)
  }

  override fun toJson(writer: JsonWriter, value: LeaderboardDetailsData?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
