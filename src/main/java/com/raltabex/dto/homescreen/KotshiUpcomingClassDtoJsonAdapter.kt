package com.raltabex.dto.homescreen

import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * Moshi adapter for UpcomingClassDto. Only the keys id, raltabex and ride are read, and any other
 * key is skipped.
 */
class KotshiUpcomingClassDtoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpcomingClassDto>("KotshiJsonAdapter(UpcomingClassDto)") {
  private val raltabexAdapter: JsonAdapter<Raltabex> = moshi.adapter(Raltabex::class.java, emptySet(), "raltabex")

  private val rideAdapter: JsonAdapter<Ride> = moshi.adapter(Ride::class.java, emptySet(), "ride")

  private val options: JsonReader.Options = JsonReader.Options.of("id", "raltabex", "ride")

  override fun fromJson(reader: JsonReader): UpcomingClassDto? {
    var id: String? = null
    var raltabex: Raltabex? = null
    var ride: Ride? = null
    // A JSON null decodes to a null DTO instead of throwing.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UpcomingClassDto>()
    }
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id is consumed here and left null, because nextString would throw on a null
        // token.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          id = reader.nextString()
        }
        1 -> raltabex = raltabexAdapter.fromJson(reader)
        2 -> ride = rideAdapter.fromJson(reader)
        -1 -> {
          // Both the name and the value must be skipped, or the reader falls out of step with the
          // object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // id and raltabex are the required fields. If either is absent or null, the error names the
    // reader path. ride may be missing.
    if (id == null) {
      errorBuilder = errorBuilder.appendNullableError("id")
    }
    if (raltabex == null) {
      errorBuilder = errorBuilder.appendNullableError("raltabex")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The null checks above guarantee id and raltabex are set, so the assertions cannot fail.
    return UpcomingClassDto(id!!, raltabex!!, ride)
  }

  override fun toJson(writer: JsonWriter, value: UpcomingClassDto?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("raltabex")
    raltabexAdapter.toJson(writer, value.raltabex)
    writer.name("ride")
    rideAdapter.toJson(writer, value.ride)
    writer.endObject()
  }
}
