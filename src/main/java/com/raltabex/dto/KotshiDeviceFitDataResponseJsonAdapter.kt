/*
 * Converts DeviceFitDataResponse to and from a JSON object with the keys "device_type" and "data",
 * and hands the list under "data" to a Moshi list adapter. fromJson reads the fields into locals
 * and clears a bit in mask0 for each one it accepts. It then calls the plain constructor when both
 * fields were seen, or a cached, reflectively found defaults constructor when either was not.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter
import o.MoshiAdapters
import support.StringDecoder

class KotshiDeviceFitDataResponseJsonAdapter(moshi: Moshi) : LabeledJsonAdapter<DeviceFitDataResponse>("KotshiJsonAdapter(DeviceFitDataResponse)") {
  init {
    StringDecoder.seed(783546853151650605L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("device_type", "data")
  private val dataAdapter: JsonAdapter<List<DeviceFitData>> = MoshiAdapters.typeAdapter(moshi, Types.newParameterizedType(List::class.java, DeviceFitData::class.java), "data", "adapter(...)")

  /**
   * Stores the defaults constructor after its first reflective lookup. It is volatile so other
   * threads see the stored value, and two threads racing only repeat the same lookup.
   */
  @Volatile
  private var defaultConstructor: Constructor<DeviceFitDataResponse>? = null

  override fun toJson(writer: JsonWriter, value: DeviceFitDataResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("device_type")
    writer.value(value.deviceType)

    writer.name("data")
    dataAdapter.toJson(writer, value.data)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): DeviceFitDataResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<DeviceFitDataResponse>()
    }

    var mask0 = -1
    var deviceType: String? = null
    var data: List<DeviceFitData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            deviceType = reader.nextString()
          } else {
            reader.skipValue()
          }
          // This bit is cleared even for an explicit JSON null, so a null "device_type" is passed
          // on as null and does not fall back to the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          // A null list leaves bit 0x2 set, so the constructor default is used for data.
          if (data == null) {
            data = null
          } else {
            mask0 = mask0 and 0x2.inv()
          }
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0x1 and 0x2 cleared, which means both fields were accepted. If
    // "data" is absent, mask0 stays 0xFFFFFFFE and the reflective branch runs.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
        DeviceFitDataResponse(
            deviceType = deviceType,
            data = data!!
        )
    } else {
        val localConstructor = this.defaultConstructor ?:
                DeviceFitDataResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .apply {
                          this@KotshiDeviceFitDataResponseJsonAdapter.defaultConstructor = this
                        }
        // The mask and a null marker go last. Each set bit makes Kotlin use that parameter's
        // default in place of the passed value.
        localConstructor.newInstance(
            deviceType, // deviceType: String?,
            data, // data: List<DeviceFitData>,
            mask0, // mask0
            null // DefaultConstructorMarker
        )
    }
  }
}
