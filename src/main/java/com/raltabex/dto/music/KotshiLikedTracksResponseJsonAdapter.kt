/*
 * Converts LikedTracksResponse to and from JSON with Moshi. Writing emits an object with data,
 * next and previous, or a JSON null for a null value. Reading matches keys against a fixed options
 * table and hands the data list to a list adapter taken from the given Moshi. It reads next and
 * previous as nullable strings and skips unknown keys.
 */
package com.raltabex.dto.music

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissing

public class KotshiLikedTracksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LikedTracksResponse>() {
  /**
   * selectName returns the position in this table (data 0, next 1, previous 2), so the when
   * branches in reading depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "next", "previous")

  /**
   * List adapter whose LikedTrack element adapter comes from the Moshi passed in, with no
   * qualifier annotations.
   */
  private val dataAdapter: JsonAdapter<List<LikedTrack>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LikedTrack::class.java), emptySet(), "data")

  public override fun toString(): String = buildString(52) {
      append("KotshiJsonAdapter(").append("LikedTracksResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LikedTracksResponse? = readLikedTracksResponse(reader)

  public override fun toJson(writer: JsonWriter, value: LikedTracksResponse?): Unit {
    writeLikedTracksResponse(writer, value)
  }

  private fun writeLikedTracksResponse(writer: JsonWriter, value: LikedTracksResponse?) {
    if(value != null) {
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("next")
        writer.value(value.next)
        writer.name("previous")
        writer.value(value.previous)
        writer.endObject()
    } else {
        writer.nullValue()
    }
  }

  private fun readLikedTracksResponse(reader: JsonReader): LikedTracksResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    var data: List<LikedTrack>? = null
    var next: String? = null
    var previous: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> data = this.dataAdapter.fromJson(reader)
          // An explicit JSON null is consumed and leaves next as null, the same result as an
          // absent key.
          1 -> if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull<Nothing>()
            } else {
              next = reader.nextString()
            }
          2 -> if (reader.peek() == JsonReader.Token.NULL) {
              reader.nextNull<Nothing>()
            } else {
              previous = reader.nextString()
            }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    var resultBuilder: StringBuilder? = null
    // data stays null when the key is absent or holds JSON null; for example {"next":"x"} throws a
    // JsonDataException naming data plus the reader's path.
    if (null == data) {
      resultBuilder = resultBuilder.appendMissing("data")
    }
    if (resultBuilder != null) {
      throw JsonDataException(resultBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    return LikedTracksResponse(
        data = data!!,
        next = next,
        previous = previous,
    )
  }
}
