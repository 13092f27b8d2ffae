/*
 * Converts GetManagePlanPreferencesResponse to and from a JSON object with user_id, start_date and
 * a nested data object. The data object is handled by the GetManagePlanPreferencesData adapter
 * obtained from Moshi. fromJson reads keys in any order and throws JsonDataException unless
 * user_id is present and non-null. It tracks start_date and data in a bit mask, so absent keys
 * fall back to the class defaults through a cached reflective constructor.
 */
package com.calmevan.guidance.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JSON adapter for [GetManagePlanPreferencesResponse].
 */
internal class KotshiGetManagePlanPreferencesResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<GetManagePlanPreferencesResponse>("KotshiJsonAdapter(GetManagePlanPreferencesResponse)") {
  @Volatile
  private var defaultConstructor: Constructor<GetManagePlanPreferencesResponse>? = null

  /**
   * Resolved from Moshi when this adapter is built, so the format of the data object is defined by
   * that adapter, not here.
   */
  private val dataAdapter: JsonAdapter<GetManagePlanPreferencesData> = moshi.adapter(GetManagePlanPreferencesData::class.java, emptySet(), "data")

  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "start_date", 
      "data")

  override fun toJson(writer: JsonWriter, value: GetManagePlanPreferencesResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_id")
    writer.value(value.userId)
    writer.name("start_date")
    writer.value(value.startDate)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GetManagePlanPreferencesResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<GetManagePlanPreferencesResponse>()
    // A cleared bit means the parameter was read and its default value is not used.
    var mask = -1
    // user_id has no mask bit (bit 0 is never cleared). It is checked for null after the whole
    // object has been read.
    var _userId: String? = null
    var _startDate: String? = null
    var _data: GetManagePlanPreferencesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _userId = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _startDate = reader.nextString()
          }
          // Cleared even for an explicit null, so "start_date": null yields a null startDate
          // rather than the default.
          mask = mask and 2.inv()
        }
        2 -> {
          _data = dataAdapter.fromJson(reader)
          // Also cleared when data is JSON null, in which case null is passed through to the
          // object.
          mask = mask and 4.inv()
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
    // A missing or null user_id makes fromJson throw, with a message naming the property, the JSON
    // key and reader.path.
    if (_userId == null) {
      errorBuilder = null.appendNullableError("userId", "user_id")
    }
    if (errorBuilder != null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // -7 is -1 with bits 1 and 2 cleared, meaning both start_date and data were present. Example:
    // with start_date absent, mask is -5 and the reflective constructor supplies the default.
    if (mask == -7) {
      return GetManagePlanPreferencesResponse(
          userId = _userId!!,
          startDate = _startDate,
          data = _data)
    }
    val constructor = this.defaultConstructor ?: GetManagePlanPreferencesResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, GetManagePlanPreferencesData::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // Arguments follow the parameter types above. mask selects which defaults to use, and the null
    // fills the DefaultConstructorMarker slot.
    return constructor.newInstance(_userId, _startDate, _data, mask, null)
  }
}
