/*
 * Reads and writes UserPreferences as a JSON object holding a user_id string and a nested data
 * object. The data object is handled by whatever adapter Moshi returns for UserPreferencesData.
 * Both properties are required: fromJson collects every missing or null one into a single
 * JsonDataException message that ends with the reader path.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

public class KotshiUserPreferencesJsonAdapter(moshi: Moshi): NamedJsonAdapter<UserPreferences>("KotshiJsonAdapter(UserPreferences)") {
  init {
    StringDecoder.decode(2235559585865828523L)
  }

  private val dataAdapter: JsonAdapter<UserPreferencesData> = moshi.adapter(UserPreferencesData::class.java, emptySet(), "data")

  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_id",
      "data")

  override fun toJson(writer: JsonWriter, value: UserPreferences?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_id").value(value.userId)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserPreferences? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserPreferences>()
    }
    reader.beginObject()
    var userIdValue: String? = null
    var dataValue: UserPreferencesData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            userIdValue = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          // There is no null check here, so a JSON null leaves dataValue null, and that is
          // reported as missing below.
          dataValue = dataAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    if (userIdValue == null) {
      // The helper is given both the property name userId and its JSON key user_id; the data check
      // below passes the same name twice.
      missingProperty = MissingFieldHelper.appendNullableParameterName(null, "userId", "user_id")
    }
    if (dataValue == null) {
      missingProperty = MissingFieldHelper.appendNullableParameterName(missingProperty, "data", "data")
    }
    if (missingProperty != null) {
      throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Both assertions hold because any null value triggered the throw above.
    return UserPreferences(
        userId = userIdValue!!,
        data = dataValue!!)
  }
}
