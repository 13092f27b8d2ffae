/*
 * Reads and writes TitleAsset with the keys text, color and image_asset_url. Only image_asset_url
 * records its presence in the mask, so the reflected constructor is needed only when that key is
 * absent. A missing text or color simply stays null.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTitleAssetJsonAdapter: NamedJsonAdapter<TitleAsset>("KotshiJsonAdapter(TitleAsset)") {
  /**
   * Holds the reflected constructor once looked up; volatile so a value stored by one thread is
   * visible to others.
   */
  @Volatile
  private var defaultConstructor: Constructor<TitleAsset>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("text", "color", "image_asset_url")
  override fun toJson(writer: JsonWriter, value: TitleAsset?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("text").value(value.text)
    writer.name("color").value(value.color)
    writer.name("image_asset_url").value(value.imageAssetUrl)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TitleAsset? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // A cleared bit marks a property with a default value that was present.
    var _mask = -1
    var _text: String? = null
    var _color: String? = null
    var _imageAssetUrl: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // text and color carry no mask bit, so an absent key passes null straight to the
        // constructor rather than a default.
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _text = reader.nextString()
        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _color = reader.nextString()
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _imageAssetUrl = reader.nextString()
          // Bit 4 marks the third constructor parameter; it is cleared even for a JSON null, which
          // then reaches the constructor as null.
          _mask = _mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -5 is -1 with only bit 4 cleared; an input of just {"text":"A"} leaves the mask at -1 and
    // goes to the reflective constructor.
    if (_mask == -5) {
      @Suppress("UNCHECKED_CAST")
      val _result = TitleAsset(
          _text,
          _color,
          _imageAssetUrl
      )
      return _result
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val constructor = defaultConstructor ?: TitleAsset::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // Bits 1 and 2 stay set but matter only if text or color declare defaults, which the
    // plain-constructor path above never uses.
    return constructor.newInstance(_text, _color, _imageAssetUrl, _mask, null)
  }
}
