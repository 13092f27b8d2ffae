/*
 * Converts DeviceFitData to and from a flat JSON object with two optional string keys, "slug" and
 * "value". Reading keeps the last non-null string seen for each key and clears one mask bit per
 * key encountered. When both keys appeared it uses the plain constructor; when either was absent
 * it uses the default-arguments constructor, which is looked up once and cached.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

public class KotshiDeviceFitDataJsonAdapter : NamedJsonAdapter<DeviceFitData>("KotshiJsonAdapter(DeviceFitData)") {
  init {
    StringDecoder.initialize(-2961407885409203245L)
  }
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "value")
  @Volatile
  private var defaultConstructor: Constructor<DeviceFitData>? = null
  override fun fromJson(reader: JsonReader): DeviceFitData? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var mask1 = -1
    var slug: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
          // The bit is cleared even for a JSON null, so an explicit null reaches the constructor
          // as null. An absent key keeps bit 0x1 set and gets the default.
          mask1 = mask1 and 0x1.inv()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            value = reader.nextString()
          }
          mask1 = mask1 and 0x2.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask1 == -4) {
      return DeviceFitData(slug, value)
    } else {
      // Bits still set in the mask mark parameters the synthetic constructor fills with their defaults
      val localConstructor = defaultConstructor
      val tmpConstructor = if(localConstructor == null) {
          val tmp_constructor = DeviceFitData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
          defaultConstructor = tmp_constructor
          tmp_constructor
        } else localConstructor
      // For example, {"slug":"a"} leaves the mask at -3 with bit 0x2 still set, so value is filled
      // from its default while slug is "a".
      return tmpConstructor.newInstance(slug, value, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceFitData?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("slug").value(value.slug)
    writer.name("value").value(value.value)
    writer.endObject()
  }
}
