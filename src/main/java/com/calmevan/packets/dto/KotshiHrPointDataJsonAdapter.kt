/*
 * Converts HrPointData to and from a JSON object with seven snake_case keys through Moshi.
 * fromJson matches keys against a prebuilt options table, fills nullable locals and records in a
 * bitmask which keys appeared. When all seven keys are present it calls the plain constructor;
 * otherwise it calls a reflected Kotlin defaults constructor cached in a field. Unknown keys are
 * skipped, and a top-level JSON null reads and writes as null.
 */
package com.calmevan.packets.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper as JsonFloatReader
import se.ansman.kotshi.NamedJsonAdapter
import shared.StringDecryptor

class KotshiHrPointDataJsonAdapter : NamedJsonAdapter<HrPointData>("KotshiJsonAdapter(HrPointData)")
{
  /**
   * Reflected defaults constructor, looked up on the first read that lacks a key and reused
   * afterwards.
   */
  @Volatile
  private var defaultConstructor: Constructor<HrPointData>? = null

  private val options: JsonReader.Options

  init
  {
    // Runtime hook invoked on every construction.
    StringDecryptor.load(2247246046375495951L)
    // Index positions here are the numbers the when in fromJson switches on, so reordering these
    // names means reordering those branches.
    options = JsonReader.Options.of(
        "hr_total_points", "hr_z1_time", "hr_z2_time", "hr_z3_time",
        "hr_z4_time", "hr_z5_time", "hr_current_zone"
    )
  }

  override fun fromJson(reader: JsonReader): HrPointData? {

    if (reader.peek() == JsonReader.Token.NULL)
    {
      return reader.nextNull()
    }

    var hrTotalPoints: Float? = null
    var hrZ1Time: Int? = null
    var hrZ2Time: Int? = null
    var hrZ3Time: Int? = null
    var hrZ4Time: Int? = null
    var hrZ5Time: Int? = null
    var hrCurrentZone: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext())
    {

      when (reader.selectName(options))
      {
        0 ->
        {
          // An explicit JSON null is consumed and leaves the property null, but the bit is still
          // cleared below, so the key counts as present; a repeated key overwrites the earlier
          // value.
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrTotalPoints = JsonFloatReader.readFloat(reader)
          }
          mask = mask and 0x1.inv()
        }
        1 ->
        {
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrZ1Time = reader.nextInt()
          }
          mask = mask and 0x2.inv()
        }
        2 ->
        {
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrZ2Time = reader.nextInt()
          }
          mask = mask and 0x4.inv()
        }
        3 ->
        {
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrZ3Time = reader.nextInt()
          }
          mask = mask and 0x8.inv()
        }
        4 ->
        {
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrZ4Time = reader.nextInt()
          }
          mask = mask and 0x10.inv()
        }
        5 ->
        {
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrZ5Time = reader.nextInt()
          }
          mask = mask and 0x20.inv()
        }
        6 ->
        {
          if (reader.peek() == JsonReader.Token.NULL)
          {
            reader.skipValue()
          }
          else
          {
            hrCurrentZone = reader.nextInt()
          }
          mask = mask and 0x40.inv()
        }
        -1 ->
        {
          // selectName returned -1 without consuming the name, so both the name and its whole
          // value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // All bits start set and each of the seven keys clears one, so when every key appears the low
    // seven bits are zero: -1 with 0x7F cleared is 0xFFFFFF80, which is -128. If hr_z1_time was
    // absent, bit 0x2 stays set and mask is -126, which takes the reflective path.
    if (mask == -128)
    {
      return HrPointData(
          hrTotalPoints = hrTotalPoints,
          hrZ1Time = hrZ1Time,
          hrZ2Time = hrZ2Time,
          hrZ3Time = hrZ3Time,
          hrZ4Time = hrZ4Time,
          hrZ5Time = hrZ5Time,
          hrCurrentZone = hrCurrentZone
      )
    }

    // Some properties were missing: use the synthetic defaults constructor.
    val constructor = defaultConstructor ?: HrPointData::class.java.getDeclaredConstructor(
        Float::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }

    // Set bits in mask tell the synthetic constructor which arguments to replace with their
    // declared defaults, here null for every property; the trailing null fills the marker
    // parameter.
    return constructor.newInstance(
        hrTotalPoints,
        hrZ1Time,
        hrZ2Time,
        hrZ3Time,
        hrZ4Time,
        hrZ5Time,
        hrCurrentZone,
        mask,
        null
    )

  }

  /**
   * Writes all seven properties in the order of the options table, passing null values to the
   * writer like any other value.
   */
  override fun toJson(writer: JsonWriter, value: HrPointData?) {
    if (value == null)
    {
      writer.nullValue()
      return
    }

    writer.beginObject()

    writer.name("hr_total_points").value(value.hrTotalPoints)
    writer.name("hr_z1_time").value(value.hrZ1Time)
    writer.name("hr_z2_time").value(value.hrZ2Time)
    writer.name("hr_z3_time").value(value.hrZ3Time)
    writer.name("hr_z4_time").value(value.hrZ4Time)
    writer.name("hr_z5_time").value(value.hrZ5Time)
    writer.name("hr_current_zone").value(value.hrCurrentZone)

    writer.endObject()

  }
}
