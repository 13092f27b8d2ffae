/*
 * Converts SimpleText to and from a JSON object with text, position and display_slugs. The
 * position enum and the string list are handled by adapters taken from Moshi. fromJson records in
 * a bit mask which fields were supplied: text and display_slugs count even when null, but position
 * counts only when it decodes to a non-null value. When all three are supplied it calls the
 * constructor directly; otherwise it uses a reflective default-argument constructor cached in
 * defaultConstructor.
 */
package com.calmevan.guidance.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi JSON adapter for [SimpleText].
 */
class KotshiSimpleTextJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SimpleText>("KotshiJsonAdapter(SimpleText)") {
  @Volatile
  private var defaultConstructor: Constructor<SimpleText>? = null

  private val positionAdapter: JsonAdapter<SimpleText.Position> = moshi.adapter(SimpleText.Position::class.java, emptySet(), "position")
  private val displaySlugsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "displaySlugs")

  /**
   * selectName returns 0 for text, 1 for position and 2 for display_slugs. These match the when
   * branches and the mask bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "position", 
      "display_slugs")

  override fun toJson(writer: JsonWriter, value: SimpleText?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("text")
    writer.value(value.text)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.name("display_slugs")
    displaySlugsAdapter.toJson(writer, value.displaySlugs)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SimpleText? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SimpleText>()
    // A cleared bit means the parameter was read and its default value is not used.
    var mask = -1
    var _text: String? = null
    var _position: SimpleText.Position? = null
    var _displaySlugs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _text = reader.nextString()
          }
          // Cleared even for a JSON null, so an explicit null text is kept as null.
          mask = mask and 1.inv()
        }
        1 -> {
          // A null position keeps the default value.
          _position = positionAdapter.fromJson(reader)
          if (_position != null) {
            mask = mask and 2.inv()
          }
        }
        2 -> {
          _displaySlugs = displaySlugsAdapter.fromJson(reader)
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
    // -8 is -1 with bits 0 to 2 cleared. Bit 1 is cleared only for a non-null position, so
    // _position!! cannot fail here. Example: "position": null leaves mask at -6, and the
    // reflective path applies the default position.
    if (mask == -8) {
      return SimpleText(
          text = _text,
          position = _position!!,
          displaySlugs = _displaySlugs)
    }
    val constructor = this.defaultConstructor ?: SimpleText::class.java.getDeclaredConstructor(
        String::class.java, SimpleText.Position::class.java, List::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // The trailing mask and null match the Int and DefaultConstructorMarker parameters of the
    // Kotlin default-argument constructor.
    return constructor.newInstance(_text, _position, _displaySlugs, mask, null)
  }
}
