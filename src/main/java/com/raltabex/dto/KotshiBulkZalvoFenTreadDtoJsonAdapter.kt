/*
 * Converts between JSON objects with a single "data" array and BulkZalvoFenTreadDto. Reading walks
 * the object's keys, hands the "data" value to a list adapter built from the Moshi instance, skips
 * every other key, and then fails if no list was obtained. Writing emits that one key through the
 * same list adapter.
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

public class KotshiBulkZalvoFenTreadDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<BulkZalvoFenTreadDto>("KotshiJsonAdapter(BulkZalvoFenTreadDto)") {
  init {
    StringDecoder.initialize(-5610820453940002652L)
  }
  /**
   * Element conversion goes to whatever adapter Moshi supplies for TreadStatsReading. The list
   * adapter is created once per adapter instance and reused for both reading and writing.
   */
  private val dataAdapter: JsonAdapter<List<TreadStatsReading>> = MoshiAdapters.adapterForType<List<TreadStatsReading>>(moshi, Types.newParameterizedType(List::class.java, TreadStatsReading::class.java), "data", "adapter(...)")
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  override fun fromJson(reader: JsonReader): BulkZalvoFenTreadDto? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var data: List<TreadStatsReading>? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingParamsBuilder: StringBuilder? = null
    // A missing key leaves data null and ends in the JsonDataException below, as does any null the
    // list adapter returns for the value.
    if (data == null) {
      missingParamsBuilder = MissingFieldHelper.missingProperty(missingParamsBuilder, "data", "data")
    }
    if (missingParamsBuilder != null) {
      throw JsonDataException(missingParamsBuilder.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    return BulkZalvoFenTreadDto(data!!)
  }

  override fun toJson(writer: JsonWriter, value: BulkZalvoFenTreadDto?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    val target = writer
    dataAdapter.toJson(target, value.data)
    writer.endObject()
  }
}
