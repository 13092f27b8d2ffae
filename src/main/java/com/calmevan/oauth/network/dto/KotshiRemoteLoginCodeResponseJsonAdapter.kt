/*
 * Converts RemoteLoginCodeResponse objects to and from JSON objects with snake_case keys, using
 * Moshi's streaming reader and writer. fromJson walks the object once and matches each key by its
 * position in a fixed name table. It collects the values into locals, then reports every missing
 * required field in a single JsonDataException before building the object. The two optional QR
 * fields are applied afterwards through copy, so their constructor defaults survive when the keys
 * are absent. toJson writes the same eight keys in the same order.
 */
package com.calmevan.oauth.network.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

@Suppress("DEPRECATION", "unused", "NAME_SHADOWING", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_VARIABLE", "IMPLICIT_CAST_TO_ANY", "REDUNDANT_ELSE_IN_WHEN")
public class KotshiRemoteLoginCodeResponseJsonAdapter : NamedJsonAdapter<RemoteLoginCodeResponse>("KotshiJsonAdapter(RemoteLoginCodeResponse)")  {

  /**
   * selectName returns a key's index in this list, and the when branches below are numbered to
   * match. Reordering these names without renumbering the branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_code", "device_code", "verification_uri", "verification_uri_complete", "expires_in", "interval", "qr_url", "qr_svg")

  override fun fromJson(reader: JsonReader): RemoteLoginCodeResponse? {
    // A top-level JSON null is consumed and yields null instead of throwing.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<RemoteLoginCodeResponse>()

    reader.beginObject()
    var userCode: String? = null
    var deviceCode: String? = null
    var verificationUri: String? = null
    var verificationUriComplete: String? = null
    // A primitive Long cannot use null to mean absent, so the paired flag records whether
    // expires_in was actually read. The initial zero is never treated as valid on its own.
    var expiresIn: Long = 0L
    var expiresIn_set = false
    var interval: Long = 0L
    var interval_set = false
    var qrUrl: String? = null
    var qrUrl_set = false
    var qrSvg: String? = null
    var qrSvg_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null on a required key is skipped and leaves the local null, so it is reported below
          // exactly like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userCode = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            deviceCode = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            verificationUri = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            verificationUriComplete = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            expiresIn = reader.nextLong()
            expiresIn_set = true
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            interval = reader.nextLong()
            interval_set = true
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            qrUrl = reader.nextString()
          }
          // The flag is set even when the value was null. An explicit "qr_url": null therefore
          // overrides the constructor default, while an absent key keeps it.
          qrUrl_set = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            qrSvg = reader.nextString()
          }
          qrSvg_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Failures accumulate into one message, so a payload missing both user_code and interval names
    // both fields instead of only the first.
    var errorBuilder: StringBuilder? = null
    if (userCode == null) {
      errorBuilder = errorBuilder.appendNullableError("userCode", "user_code")
    }
    if (deviceCode == null) {
      errorBuilder = errorBuilder.appendNullableError("deviceCode", "device_code")
    }
    if (verificationUri == null) {
      errorBuilder = errorBuilder.appendNullableError("verificationUri", "verification_uri")
    }
    if (verificationUriComplete == null) {
      errorBuilder = errorBuilder.appendNullableError("verificationUriComplete", "verification_uri_complete")
    }
    if (!expiresIn_set) {
      errorBuilder = errorBuilder.appendNullableError("expiresIn", "expires_in")
    }
    if (!interval_set) {
      errorBuilder = errorBuilder.appendNullableError("interval")
    }
    if (errorBuilder != null) {
      // After endObject the reader's path identifies where this object sat in the larger document.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // These non-null assertions cannot fail here, because any null required field has already
    // caused the exception above.
    val _result = RemoteLoginCodeResponse(
        userCode = userCode!!,
        deviceCode = deviceCode!!,
        verificationUri = verificationUri!!,
        verificationUriComplete = verificationUriComplete!!,
        expiresIn = expiresIn,
        interval = interval
    )
    // Optional fields keep the constructor's defaults unless they appeared in the JSON.
    return _result.copy(
        qrUrl = if (qrUrl_set) qrUrl else _result.qrUrl,
        qrSvg = if (qrSvg_set) qrSvg else _result.qrSvg
    )
  }

  /**
   * A null value is written as JSON null. Otherwise the keys are emitted in the same order as the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value: RemoteLoginCodeResponse?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("user_code")
      writer.value(value.userCode)
      writer.name("device_code")
      writer.value(value.deviceCode)
      writer.name("verification_uri")
      writer.value(value.verificationUri)
      writer.name("verification_uri_complete")
      writer.value(value.verificationUriComplete)
      writer.name("expires_in")
      writer.value(value.expiresIn)
      writer.name("interval")
      writer.value(value.interval)
      writer.name("qr_url")
      writer.value(value.qrUrl)
      writer.name("qr_svg")
      writer.value(value.qrSvg)
      writer.endObject()
    }
  }
}
