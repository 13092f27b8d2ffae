/*
 * Reads and writes a UrlItem as a JSON object with the keys "id", "slug", "content_type" and
 * "text", where "text" holds the url property. fromJson passes over the object once, filling
 * locals and a bit mask. It then checks that id is present and builds the item. When every
 * optional key appeared it uses the plain constructor; otherwise it uses a reflective defaults
 * constructor that is cached in a volatile field. toJson writes all four keys in a fixed order.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiUrlItemJsonAdapter : NamedJsonAdapter<Any>("KotshiJsonAdapter(UrlItem)") {
  init {
    StringDecoder.init(5554155935047350488L)
  }

  @Volatile
  private var defaultConstructor: Constructor<UrlItem>? = null

  /**
   * The index of each name here matches a when branch in fromJson, so reordering these names
   * changes which local each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "content_type", "text")
  override fun toJson(writer: JsonWriter, value: Any?) = toJson(writer, value as UrlItem?)

  override fun fromJson(reader: JsonReader): UrlItem? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UrlItem?>()
    }
    reader.beginObject()
    // Optional properties clear their bit once seen; any bit still set means that default is used.
    var mask = -1
    var id: String? = null
    var slug: String? = null
    var contentType: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id is consumed without touching the mask, so it is treated as missing and
          // causes the error below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          id = reader.nextString()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
          // The bit is cleared even when the value was null, so an explicit null counts as present
          // and keeps slug null instead of taking its default.
          mask = mask and 2.inv()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            contentType = reader.nextString()
          }
          mask = mask and 4.inv()
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            url = reader.nextString()
          }
          mask = mask and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // id is the only required key, so the error builder starts from null here.
    if (id == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "id", "id")
    }
    if (errorBuilder != null) {
      throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    // -15 is -1 with bits 1, 2 and 3 cleared, meaning slug, content_type and text all appeared.
    // For example, a missing slug leaves -13, and the item is built through the reflective path.
    if (mask == -15) {
      return UrlItem(id = id!!, slug = slug, contentType = contentType, url = url)
    }
    val defaultConstructor = this.defaultConstructor
      ?: UrlItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
      ).also { this.defaultConstructor = it }
    // Set bits in the mask mark which parameters get their Kotlin defaults, and the trailing null
    // fills the DefaultConstructorMarker slot.
    return defaultConstructor.newInstance(id, slug, contentType, url, mask, null)
  }

  fun toJson(writer: JsonWriter, value: UrlItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject().name("id").value(value.id).name("slug").value(value.slug).name("content_type").value(value.contentType).name("text").value(value.url).endObject()
  }
}
