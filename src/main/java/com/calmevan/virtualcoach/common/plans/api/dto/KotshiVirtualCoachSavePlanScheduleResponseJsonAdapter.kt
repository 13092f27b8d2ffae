/*
 * Converts the response to saving a plan schedule to and from a JSON object with one required
 * "message" string. toJson writes that key. fromJson skips unknown keys, treats an absent or null
 * message as missing, and throws a JsonDataException that names the field and the reader path.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

/**
 * JsonAdapter for [VirtualCoachSavePlanScheduleResponse].
 */
class KotshiVirtualCoachSavePlanScheduleResponseJsonAdapter : NamedJsonAdapter<VirtualCoachSavePlanScheduleResponse>("KotshiJsonAdapter(VirtualCoachSavePlanScheduleResponse)") {
  init {
    StringDecoder.initialize(3961203488028188322L)
  }

  /**
   * selectName maps "message" to 0 and any other key to -1.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("message")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: VirtualCoachSavePlanScheduleResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("message").value(value.message)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): VirtualCoachSavePlanScheduleResponse? {
    // A top-level JSON null yields a null response instead of an error.
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null message is skipped, so {"message": null} fails later as a missing field.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          message = reader.nextString()
        }
        -1 -> {
          // Any other key in the response is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var result_missingFields: StringBuilder? = null
    // The error message is built from the helper's text, then " (at path ", the reader path, and
    // ")".
    if (message == null) {
      result_missingFields = MissingFieldHelper.missingField(null, "message", "message")
    }
    if (result_missingFields != null) {
      throw JsonDataException(result_missingFields.append(" (at path ").append(reader.path).append(')').toString())
    }

    // message is known to be non-null here because the check above throws before reaching this
    // point.
    val result = VirtualCoachSavePlanScheduleResponse(
      message = message!!
    )

    return result
  }

  companion object {
    init {
      StringDecoder.initialize(3961203488028188322L)
    }
  }
}
