/*
 * Maps a SubmitPhoneNumberResponse to and from a JSON object whose only recognised key,
 * expires_in, holds verificationCodeExpirationInSeconds as an integer. Reading requires that key
 * with a non-null value and skips any others. Writing produces exactly that one key.
 */
package com.calmevan.social.connectcontacts.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/** [JsonAdapter] for [SubmitPhoneNumberResponse]. */
class KotshiSubmitPhoneNumberResponseJsonAdapter : NamedJsonAdapter<SubmitPhoneNumberResponse>("KotshiJsonAdapter(SubmitPhoneNumberResponse)") {
  init {
    StringDecoder.prepare(-4832516047025852727L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("expires_in")
  
  override fun fromJson(reader: JsonReader): SubmitPhoneNumberResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<SubmitPhoneNumberResponse>()
    
    // Zero is only a placeholder. The _set flag, not the value, decides whether expires_in was
    // present, so a real 0 is accepted.
    var verificationCodeExpirationInSeconds: Int = 0
    var verificationCodeExpirationInSeconds_set = false
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is consumed but leaves the flag false, so {"expires_in": null} fails the
        // same way as a missing key.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          verificationCodeExpirationInSeconds = reader.nextInt()
          verificationCodeExpirationInSeconds_set = true
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // The message names both the Kotlin property and its JSON key, followed by the reader path.
    if (!verificationCodeExpirationInSeconds_set) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "verificationCodeExpirationInSeconds", "expires_in")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    
    return SubmitPhoneNumberResponse(
        verificationCodeExpirationInSeconds = verificationCodeExpirationInSeconds
    )
  }
  
  override fun toJson(writer: JsonWriter, value: SubmitPhoneNumberResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("expires_in")
    // The value is always written as a number; this adapter never writes a null expires_in for a
    // non-null response.
    writer.value(value.verificationCodeExpirationInSeconds)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(-4832516047025852727L)
    }
  }
}
