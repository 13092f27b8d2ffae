/*
 * Converts UpdatePaceLevelSettingPutBody to and from a JSON object whose only key is pace_level,
 * handing the value itself to Moshi's adapter for PaceLevelLegacy. Reading collects that field
 * while skipping unknown keys, then builds the body or throws JsonDataException if the field was
 * absent or null. Writing emits the same single key.
 */
package com.raltabex.dto.profilesettings

import com.raltabex.dto.PaceLevelLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [UpdatePaceLevelSettingPutBody].
 */
internal class KotshiUpdatePaceLevelSettingPutBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UpdatePaceLevelSettingPutBody>("KotshiJsonAdapter(UpdatePaceLevelSettingPutBody)") {
  /**
   * Looked up once at construction and reused for every read and write.
   */
  private val paceLevellegacyAdapter: JsonAdapter<PaceLevelLegacy> =
      moshi.adapter<PaceLevelLegacy>(PaceLevelLegacy::class.java, emptySet(),
      "paceLevel")

  override fun fromJson(reader: JsonReader): UpdatePaceLevelSettingPutBody? {
    // A JSON null yields a null body rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _result: UpdatePaceLevelSettingPutBody? = null
    var tmppaceLevel: PaceLevelLegacy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches pace_level, and -1 means any other key.
      when (reader.selectName(KotshiUpdatePaceLevelSettingPutBodyJsonAdapter.Companion.options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last one wins.
          tmppaceLevel = paceLevellegacyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    var missingProperty: StringBuilder? = null
    // Catches both a missing key and an explicit null, since either leaves tmppaceLevel null.
    if (tmppaceLevel == null) {
      missingProperty = missingProperty.appendNullableError("paceLevel", "pace_level")
    }
    reader.endObject()
    if (missingProperty == null) {
      _result = UpdatePaceLevelSettingPutBody(
          paceLevel = tmppaceLevel!!
      )
    } else {
      // The message names the property and adds the reader's current path.
      throw JsonDataException(missingProperty.append(" (at path ${reader.path})").toString())
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: UpdatePaceLevelSettingPutBody?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("pace_level")
    paceLevellegacyAdapter.toJson(writer, value.paceLevel)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pace_level"
    )
  }
}
