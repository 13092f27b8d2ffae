/*
 * Converts CreateWorkoutBodyV2 to and from a JSON object with snake_case keys: seven string keys,
 * plus content_parameters, a nested object read through the Moshi-supplied ContentParameters
 * adapter. Reading fills one nullable local per key and skips unknown keys, then enforces three
 * required strings before building the object. A bit mask tracks which of the three defaulted
 * parameters (fitness_discipline, experience, content_parameters) appeared, and that choice
 * selects between the plain constructor and Kotlin's default-arguments constructor. Writing passes
 * all eight properties to the writer in the same key order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

public class KotshiCreateWorkoutBodyV2JsonAdapter(moshi: Moshi) : NamedJsonAdapter<CreateWorkoutBodyV2>("KotshiJsonAdapter(CreateWorkoutBodyV2)") {
  init {
    StringDecoder.initialize(-3586736530074974070L)
  }
  private val contentParametersAdapter: JsonAdapter<ContentParameters?> = MoshiAdapters.adapterFor<ContentParameters?>(moshi, ContentParameters::class.java, "contentParameters", "adapter(...)")
  /**
   * selectName returns the index of a matched key in this list, so the order here must match the
   * when branches below. It returns -1 for any other key, which falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "device_type", "raltabex_id", "serial", "subscription_id", "fitness_discipline", "experience", "content_parameters")
  @Volatile
  private var defaultConstructor: Constructor<CreateWorkoutBodyV2>? = null
  override fun fromJson(reader: JsonReader): CreateWorkoutBodyV2? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // Starts with every bit set. Bits 0x20, 0x40 and 0x80 line up with the sixth, seventh and
    // eighth constructor parameters and are cleared when their keys are read.
    var mask1 = -1
    var deviceId: String? = null
    var deviceType: String? = null
    var raltabexId: String? = null
    var serial: String? = null
    var subscriptionId: String? = null
    var fitnessDiscipline: String? = null
    var experience: String? = null
    var contentParameters: ContentParameters? = null
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // An explicit null for a required key is skipped and leaves the local null, so it is
          // reported as missing just like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            deviceId = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            deviceType = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            raltabexId = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            serial = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            subscriptionId = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fitnessDiscipline = reader.nextString()
          }
          // The bit is cleared even when the value was null, so "fitness_discipline": null passes
          // null to the constructor instead of letting its default apply.
          mask1 = mask1 and 0x20.inv()
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            experience = reader.nextString()
          }
          mask1 = mask1 and 0x40.inv()
        }
        7 -> {
          contentParameters = contentParametersAdapter.fromJson(reader)
          mask1 = mask1 and 0x80.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // device_id, device_type and serial are required. An absent or null value for any of them goes
    // into one error that lists every missing name. raltabexId and subscriptionId are not checked
    // and pass through as null.
    var missingParamsBuilder: StringBuilder? = null
    if (deviceId == null) {
      missingParamsBuilder = MissingFieldHelper.missingProperty(missingParamsBuilder, "deviceId", "device_id")
    }
    if (deviceType == null) {
      missingParamsBuilder = MissingFieldHelper.missingProperty(missingParamsBuilder, "deviceType", "device_type")
    }
    if (serial == null) {
      missingParamsBuilder = MissingFieldHelper.missingProperty(missingParamsBuilder, "serial", "serial")
    }
    if (missingParamsBuilder != null) {
      throw JsonDataException(missingParamsBuilder.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    // -225 is -1 with 0x20, 0x40 and 0x80 cleared (-1 - 224), meaning all three defaulted keys
    // were present. With only experience absent, for example, the mask is -161 (-1 - 32 - 128),
    // and the synthetic constructor fills experience from its default.
    if (mask1 == -225) {
      return CreateWorkoutBodyV2(deviceId!!, deviceType!!, raltabexId, serial!!, subscriptionId, fitnessDiscipline, experience, contentParameters)
    } else {
      // Bits still set in the mask mark parameters the synthetic constructor fills with their defaults
      val localConstructor = defaultConstructor
      val tmpConstructor = if(localConstructor == null) {
          // The parameter types must match the constructor's declared order exactly, followed by
          // the int mask and the marker type. The marker argument itself is passed as null.
          val tmp_constructor = CreateWorkoutBodyV2::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ContentParameters::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
          defaultConstructor = tmp_constructor
          tmp_constructor
        } else localConstructor
      return tmpConstructor.newInstance(deviceId, deviceType, raltabexId, serial, subscriptionId, fitnessDiscipline, experience, contentParameters, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateWorkoutBodyV2?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // Null strings go through writer.value, which in Moshi drops the name unless the writer
    // serializes nulls.
    writer.name("device_id").value(value.deviceId)
    writer.name("device_type").value(value.deviceType)
    writer.name("raltabex_id").value(value.raltabexId)
    writer.name("serial").value(value.serial)
    writer.name("subscription_id").value(value.subscriptionId)
    writer.name("fitness_discipline").value(value.fitnessDiscipline)
    writer.name("experience").value(value.experience)
    writer.name("content_parameters")
    val target = writer
    contentParametersAdapter.toJson(target, value.contentParameters)
    writer.endObject()
  }
}
