/*
 * Converts BulkZalvoFenDto to and from a JSON object whose one "data" field holds a list of
 * StatsReading. Reading hands that list to a Moshi list adapter, skips unknown fields, and rejects
 * a missing or null "data". Writing emits the same one-field object.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiBulkZalvoFenDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BulkZalvoFenDto>("KotshiJsonAdapter(BulkZalvoFenDto)") {

  private val dataAdapter: JsonAdapter<List<StatsReading>>

  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  init {
    this.dataAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, StatsReading::class.java), kotlin.collections.emptySet(), "data")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): BulkZalvoFenDto? {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null becomes a null DTO rather than an error.
      return reader.nextNull()
    }

    reader.beginObject()
    var data: List<StatsReading>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown fields are dropped along with their values, so the reader stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: StringBuilder? = null
    // An absent key and an explicit null both leave data null and fail here.
    if (data == null) {
      result = result.appendNullableError("data")
    }
    if (result != null) {
      // The reader path is added to the collected message to locate the bad object.
      throw JsonDataException(result.append(" (at path ").append(reader.path).append(')').toString())
    } else {
      return BulkZalvoFenDto(
          data!!
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: BulkZalvoFenDto?) {
    if (value == null) {
      // A null DTO is written as JSON null, matching fromJson.
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
