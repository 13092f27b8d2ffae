/*
 * Converts PostsCreateRequestBodyWithoutRichText to and from a JSON object with a required "text"
 * string and an "embedded" map. The map goes through an adapter built once from the Moshi
 * instance. Writing always emits both keys. Reading collects values by key, fails when text is
 * missing, and builds the result with the plain constructor, or with the reflective
 * default-arguments constructor cached in defaultConstructor when "embedded" is absent.
 */
package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

import o.InitHook
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPostsCreateRequestBodyWithoutRichTextJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostsCreateRequestBodyWithoutRichText>("KotshiJsonAdapter(PostsCreateRequestBodyWithoutRichText)") {
  init {
    InitHook.onInit(3826697164042688208L)
  }

  /**
   * Filled on first use; Volatile makes the cached lookup visible to other threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var defaultConstructor: Constructor<PostsCreateRequestBodyWithoutRichText>? = null

  private val embeddedPostDataAdapter: JsonAdapter<Map<String, EmbeddedElementOutbound>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, EmbeddedElementOutbound::class.java), "embeddedPostData", "adapter(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("text", "embedded")

  override fun toJson(writer: JsonWriter, value: PostsCreateRequestBodyWithoutRichText?) {
    if (value == null) {
      writer.nullValue(); return
    }
    writer.beginObject()
    writer.name("text").value(value.text)
    writer.name("embedded")
    embeddedPostDataAdapter.toJson(writer, value.embeddedPostData)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PostsCreateRequestBodyWithoutRichText? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // Bit mask for the default-arguments constructor, where a set bit asks for that parameter's
    // default; it starts at -1, with all bits set.
    var _mask = -1
    var _textValue: String? = null
    var _embeddedValue: Map<String, EmbeddedElementOutbound>? = null
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        // An explicit null text is skipped, so it is reported as missing below.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
        } else {
            _textValue = reader.nextString()
        }
        1 -> {
            _embeddedValue = embeddedPostDataAdapter.fromJson(reader)
            // "embedded" was present, so its default value is not needed
            _mask = -3
        }
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    if (_textValue == null) {
      _errorBuilder = MissingFieldHelper.appendMissing(null, "text", "text")
    }
    if (_errorBuilder != null) {
      _errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_errorBuilder.toString())
    }
    // With embedded read, every argument is known, so the ordinary constructor is used and no
    // reflection is needed.
    if (_mask == -3) {
      return PostsCreateRequestBodyWithoutRichText(_textValue!!, _embeddedValue)
    }
    // Otherwise the synthetic constructor fills in the default for "embedded".
    val _constructor = defaultConstructor ?: PostsCreateRequestBodyWithoutRichText::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { defaultConstructor = it }
    // Arguments follow the synthetic signature: text, embedded (null here), the mask -1 asking for
    // the embedded default, and a null marker.
    return _constructor.newInstance(_textValue, _embeddedValue, _mask, null)
  }
}
