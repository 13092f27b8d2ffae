/*
 * Maps a SubscriptionLabelItem to and from a JSON object with the keys id, slug, content_type and
 * text, using Moshi's streaming reader and writer. fromJson reads each known key into a local. It
 * tracks in an int mask which defaulted properties appeared and rejects input without a non-null
 * id. It then calls the plain constructor when every defaulted property appeared. Otherwise it
 * calls a constructor found by reflection and kept in defaultConstructor for later calls.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSubscriptionLabelItemJsonAdapter: NamedJsonAdapter<SubscriptionLabelItem>("KotshiJsonAdapter(SubscriptionLabelItem)") {
  /**
   * Holds the reflective constructor after its first lookup; being volatile, a value stored by one
   * thread is seen by others.
   */
  @Volatile
  private var defaultConstructor: Constructor<SubscriptionLabelItem>? = null

  /**
   * selectName returns the index of a matched key in this order, so the when branches in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "content_type", "text")
  override fun toJson(writer: JsonWriter, value: SubscriptionLabelItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id").value(value.id)
    writer.name("slug").value(value.slug)
    writer.name("content_type").value(value.contentType)
    writer.name("text").value(value.labelText)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SubscriptionLabelItem? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var __missingProperties: StringBuilder? = null
    // A cleared bit marks a property with a default value that was present.
    var _mask = -1
    var __id: String? = null
    var _slug: String? = null
    var _contentType: String? = null
    var _labelText: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id has no mask bit because it is required; a JSON null is skipped and so counts as
        // missing.
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __id = reader.nextString()
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _slug = reader.nextString()
          // The bit is cleared even when the value was null, so an explicit null reaches the
          // constructor instead of the property's default.
          _mask = _mask and 2.inv()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _contentType = reader.nextString()
          _mask = _mask and 4.inv()
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _labelText = reader.nextString()
          _mask = _mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    if (__id == null) {
      __missingProperties = __missingProperties.appendNullableError("id", "id")
    }

    if (__missingProperties != null) {
      throw JsonDataException(__missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }
    // -15 is -1 with bits 2, 4 and 8 cleared: slug, content_type and text all appeared, so the
    // plain constructor fills every parameter.
    if (_mask == -15) {
      @Suppress("UNCHECKED_CAST")
      val _result = SubscriptionLabelItem(
          __id!!,
          _slug,
          _contentType,
          _labelText
      )
      return _result
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val constructor = defaultConstructor ?: SubscriptionLabelItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // Each bit still set tells this constructor to use the default for the parameter at that
    // position, and the trailing null fills the marker parameter.
    return constructor.newInstance(__id, _slug, _contentType, _labelText, _mask, null)
  }
}
