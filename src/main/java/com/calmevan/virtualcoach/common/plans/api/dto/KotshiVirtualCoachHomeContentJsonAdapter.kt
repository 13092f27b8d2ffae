/*
 * Converts VirtualCoachHomeContent, whose only property is a list of VirtualCoachHomeModule under
 * the data key, to and from JSON. The list and each element are handled by the adapter Moshi
 * resolves for List of VirtualCoachHomeModule. fromJson skips unknown keys and throws
 * JsonDataException when data is missing or null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import support.StringDecoder
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiVirtualCoachHomeContentJsonAdapter(
    moshi: Moshi
) : NamedJsonAdapter<VirtualCoachHomeContent>("KotshiJsonAdapter(VirtualCoachHomeContent)") {
  init {
    StringDecoder.prepare(4704011670598375819L)
  }

  /**
   * Each module element is decoded by the adapter Moshi finds for VirtualCoachHomeModule.
   */
  private val dataAdapter: JsonAdapter<List<VirtualCoachHomeModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VirtualCoachHomeModule::class.java), emptySet(), "data")

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  override fun fromJson(reader: JsonReader): VirtualCoachHomeContent? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var data: List<VirtualCoachHomeModule>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If data appears twice, the later value replaces the earlier one.
          data = dataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // For example, {} or {"data": null} both fail with a message that names data and its reader
    // path, while {"data": []} succeeds with an empty list.
    if(data == null) {
      errorBuilder = null.appendNullableError("data", "data")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    return VirtualCoachHomeContent(
      data = data!!
    )
  }

  override fun toJson(writer: JsonWriter, value: VirtualCoachHomeContent?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(4704011670598375819L)
    }
  }
}
