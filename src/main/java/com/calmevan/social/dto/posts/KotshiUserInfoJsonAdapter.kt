/*
 * Reads and writes UserInfo as a JSON object with a single image_url key, and rejects objects
 * where that key is absent or null.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiUserInfoJsonAdapter : NamedJsonAdapter<UserInfo>("KotshiJsonAdapter(UserInfo)") {
  private val options: JsonReader.Options = JsonReader.Options.of("image_url")

  override fun fromJson(reader: JsonReader): UserInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _missingProperties: StringBuilder? = null
    var imageUrl: String? = null
    // Unknown keys are skipped. An explicit null for image_url leaves imageUrl unset, so it is
    // reported as missing below rather than stored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imageUrl = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (imageUrl == null) {
      _missingProperties = _missingProperties.appendNullableError("imageUrl",
          "image_url")
    }
    // Missing fields are gathered into one message with the reader's path appended, so a failure
    // names every absent key at once; the !! below cannot fail once this check has passed.
    if (_missingProperties != null) throw JsonDataException(_missingProperties.append(" (at path ").append(reader.getPath()).append(')').toString())
    return UserInfo(imageUrl = imageUrl!!)
  }

  override fun toJson(writer: JsonWriter, value: UserInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("image_url").value(value.imageUrl)
    writer.endObject()
  }
}
