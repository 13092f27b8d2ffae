/*
 * Maps the PolarisVersion enum to the bare JSON strings "v0", "v1" and "v2" and back, with no
 * wrapping object. Writing picks the string by constant. Reading matches the incoming string
 * against options by position, so the order in options must match the branches 0 to 2.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitMarker
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiPolarisVersionJsonAdapter : NamedJsonAdapter<PolarisVersion>("KotshiJsonAdapter(PolarisVersion)") {
  init {
    InitMarker.mark(-7396273258216738206L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("v0", "v1", "v2")

  public override fun toJson(writer: JsonWriter, value: PolarisVersion?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    VariantMapping.load()
    when (value) {
      
      PolarisVersion.V0 -> writer.value("v0")
      PolarisVersion.V1 -> writer.value("v1")
      PolarisVersion.V2 -> writer.value("v2")
      
    }
  }

  public override fun fromJson(reader: JsonReader): PolarisVersion? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PolarisVersion>()
    
    // When no option matches, selectString leaves the string unconsumed, so nextString below can
    // quote the rejected value, such as "v3", in the message.
    return when (reader.selectString(options)) {
      
      0 -> PolarisVersion.V0
      1 -> PolarisVersion.V1
      2 -> PolarisVersion.V2
      else -> throw JsonDataException("${
          "Expected one of [v0, v1, v2] but was "
          }${
          reader.nextString()
          }${
          " at path "
          }${
          reader.getPath()
          }")
    }
  }

  // Runs the marker once, on the first non-null value written.
  private object VariantMapping {
    init {
      InitMarker.mark(-1999208193669143785L)
    }

    fun load() {}
  }
}
