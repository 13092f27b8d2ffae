/*
 * Reads and writes DeviceFitDataBody as a JSON object with an optional "device_type" string and a
 * "data" array of DeviceFitData, handled by a Moshi-supplied list adapter. Neither key is checked
 * as required. Instead, a two-bit mask records which parameters were actually supplied, and
 * unsupplied ones are left to the default-arguments constructor.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

public class KotshiDeviceFitDataBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<DeviceFitDataBody>("KotshiJsonAdapter(DeviceFitDataBody)") {
  init {
    StringDecoder.initialize(-3792649596679228582L)
  }
  private val dataAdapter: JsonAdapter<List<DeviceFitData>> = MoshiAdapters.adapterForType<List<DeviceFitData>>(moshi, Types.newParameterizedType(List::class.java, DeviceFitData::class.java), "data", "adapter(...)")
  private val options: JsonReader.Options = JsonReader.Options.of("device_type", "data")
  @Volatile
  private var defaultConstructor: Constructor<DeviceFitDataBody>? = null
  override fun fromJson(reader: JsonReader): DeviceFitDataBody? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var mask1 = -1
    var deviceType: String? = null
    var data: List<DeviceFitData>? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            deviceType = reader.nextString()
          }
          mask1 = mask1 and 0x1.inv()
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          // Unlike device_type, the bit for data is cleared only for a non-null list. So "data":
          // null is treated like an absent key, and the parameter is left to the default-arguments
          // constructor.
          if(data != null) mask1 = mask1 and 0x2.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared, and because bit 0x2 is cleared only for a non-null list,
    // the data!! holds. For example, {"data":[]} alone gives -3 and takes the reflective path with
    // deviceType left to its default.
    if (mask1 == -4) {
      return DeviceFitDataBody(deviceType, data!!)
    } else {
      // Bits still set in the mask mark parameters the synthetic constructor fills with their defaults
      val localConstructor = defaultConstructor
      val tmpConstructor = if(localConstructor == null) {
          val tmp_constructor = DeviceFitDataBody::class.java.getDeclaredConstructor(String::class.java, List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
          defaultConstructor = tmp_constructor
          tmp_constructor
        } else localConstructor
      return tmpConstructor.newInstance(deviceType, data, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceFitDataBody?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("device_type").value(value.deviceType)
    writer.name("data")
    val target = writer
    dataAdapter.toJson(target, value.data)
    writer.endObject()
  }
}
