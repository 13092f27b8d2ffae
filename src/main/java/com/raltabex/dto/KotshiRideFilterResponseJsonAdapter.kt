/*
 * Maps between a JSON object with filters and sorts arrays and a RideFilterResponse, handing each
 * array to a list adapter that Moshi supplies for the element type. fromJson records each list it
 * reads, skips unknown keys and copies the results onto a default RideFilterResponse, so absent
 * keys keep the defaults; toJson writes both keys through the same adapters.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiRideFilterResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RideFilterResponse>("KotshiJsonAdapter(RideFilterResponse)") {
  /**
   * Both list adapters are looked up once from the Moshi instance passed in, with no qualifier
   * annotations, and are reused for reading and writing.
   */
  private val filtersAdapter: JsonAdapter<List<Filter>> = moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java), kotlin.collections.emptySet(), "filters")
  private val sortsAdapter: JsonAdapter<List<Sort>> = moshi.adapter(Types.newParameterizedType(List::class.java, Sort::class.java), kotlin.collections.emptySet(), "sorts")
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "sorts")

  override fun fromJson(reader: JsonReader): RideFilterResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    var filtersResult: List<Filter>? = null
    var filtersSet = false
    var sortsResult: List<Sort>? = null
    var sortsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filtersResult = this.filtersAdapter.fromJson(reader)
          // Whatever the list adapter returns, including null for a JSON null, replaces the
          // default, because the flag is set unconditionally.
          filtersSet = true
        }
        1 -> {
          sortsResult = this.sortsAdapter.fromJson(reader)
          sortsSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep the data class defaults
    val defaults = RideFilterResponse()
    return defaults.copy(
        if (filtersSet) filtersResult else defaults.filters,
        if (sortsSet) sortsResult else defaults.sorts)
  }

  override fun toJson(writer: JsonWriter, value: RideFilterResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("filters")
    this.filtersAdapter.toJson(writer, value.filters)
    writer.name("sorts")
    this.sortsAdapter.toJson(writer, value.sorts)
    writer.endObject()
  }
}
