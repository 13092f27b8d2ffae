/*
 * Reads and writes FilterChip as a JSON object with the keys "title", "image_url" and "filters".
 * Title and image URL are read as plain strings. The filters map goes through a Map<String,
 * String> adapter that is obtained from the Moshi instance once, at construction, and reused for
 * both reading and writing. All three fields are required on input, and any that are absent are
 * gathered and reported together in a single exception.
 */
package com.raltabex.dto.search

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

class KotshiFilterChipJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FilterChip>("KotshiJsonAdapter(FilterChip)") {

  init {
    StringDecoder.prepare(2755510047250057459L)
  }

  /**
   * Built once per adapter from the given Moshi; fromJson and toJson both hand the filters field
   * to it.
   */
  private val filtersAdapter: JsonAdapter<Map<String, String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), "filters", "adapter(...)")

  /**
   * The indices 0, 1 and 2 returned by selectName match the when branches below, so reordering
   * these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url", "filters")

  override fun fromJson(reader: JsonReader): FilterChip? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FilterChip>()
    var _missingProperties: StringBuilder? = null
    reader.beginObject()
    var title: String? = null
    var imageUrl: String? = null
    var filters: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Explicit JSON nulls are skipped, which leaves the field null so the check after the loop
        // reports it as missing.
        0 -> if (reader.peek() != JsonReader.Token.NULL) {
          title = reader.nextString()
        } else {
          reader.skipValue()
        }
        1 -> if (reader.peek() != JsonReader.Token.NULL) {
          imageUrl = reader.nextString()
        } else {
          reader.skipValue()
        }
        // Whatever the map adapter returns is kept; if it returns null, filters is reported as
        // missing below.
        2 -> filters = filtersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (title == null) {
      _missingProperties = MissingFieldHelper.appendMissing(null, "title", "title")
    }
    // Each missing field is appended to the same builder, so an object that lacks both title and
    // image_url produces one message naming both.
    if (imageUrl == null) {
      _missingProperties = MissingFieldHelper.appendMissing(_missingProperties, "imageUrl", "image_url")
    }
    if (filters == null) {
      _missingProperties = MissingFieldHelper.appendMissing(_missingProperties, "filters", "filters")
    }
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    return FilterChip(
        title = title!!,
        imageUrl = imageUrl!!,
        filters = filters!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterChip?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("title").value(value.title)
    // Writes the same snake_case key that fromJson accepts, so written output reads back in.
    writer.name("image_url").value(value.imageUrl)
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.endObject()
  }
}
