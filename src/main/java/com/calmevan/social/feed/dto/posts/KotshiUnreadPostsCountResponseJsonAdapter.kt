/*
 * Converts UnreadPostsCountResponse to and from a JSON object whose only key is the integer
 * "count". No Moshi instance is needed, because the single value is read and written directly.
 */
package com.calmevan.social.feed.dto.posts

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import o.InitHook
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUnreadPostsCountResponseJsonAdapter : NamedJsonAdapter<UnreadPostsCountResponse>("KotshiJsonAdapter(UnreadPostsCountResponse)") {
  init {
    InitHook.onInit(3881751265908123100L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("count")

  override fun toJson(writer: JsonWriter, value: UnreadPostsCountResponse?) {
    if (value == null) {
      writer.nullValue(); return
    }
    writer.beginObject()
    writer.name("count").value(value.count)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UnreadPostsCountResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var _countValue: Int? = null
    // Tracks whether a non-null count was read; a JSON null or an absent key leaves it false and
    // leads to the error below.
    var _countIsPresent: Boolean = false
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            // nextInt fails on a value that does not fit an int, such as 1.5, instead of
            // truncating it.
            _countValue = reader.nextInt()
          _countIsPresent = true
        }
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    if (!_countIsPresent) {
      _errorBuilder = MissingFieldHelper.appendMissing(null, "count", "count")
    }
    if (_errorBuilder != null) {
      _errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_errorBuilder.toString())
    }
    // Unknown keys were skipped, so extra fields in the response never affect the count.
    var _result = UnreadPostsCountResponse(count = _countValue!!)
    return _result
  }
}
