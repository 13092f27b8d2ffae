/*
 * Maps an UploadPhoneNumberRequest to and from a JSON object with phone_number and
 * add_app_hash_to_sms keys. Both keys are required when reading: the string is checked for null,
 * and the primitive boolean is checked by a separate flag. Other keys are skipped, and missing
 * keys are reported together. Writing emits both keys in a fixed order.
 */
package com.calmevan.social.connectcontacts.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/** [JsonAdapter] for [UploadPhoneNumberRequest]. */
class KotshiUploadPhoneNumberRequestJsonAdapter : NamedJsonAdapter<UploadPhoneNumberRequest>("KotshiJsonAdapter(UploadPhoneNumberRequest)") {
  init {
    StringDecoder.prepare(4973826776389133673L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
      "add_app_hash_to_sms")
  
  override fun fromJson(reader: JsonReader): UploadPhoneNumberRequest? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<UploadPhoneNumberRequest>()
    
    var phoneNumber: String? = null
    // false is a placeholder; addAppHashToSms_set is what makes the key required, so an explicit
    // false is accepted and an absent key is not.
    var addAppHashToSms: Boolean = false
    var addAppHashToSms_set = false
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          phoneNumber = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          // nextBoolean accepts only JSON true or false, so a quoted "true" throws a
          // JsonDataException.
          addAppHashToSms = reader.nextBoolean()
          addAppHashToSms_set = true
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
    // If both keys are absent, both names end up in the same exception message.
    if (phoneNumber == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "phoneNumber", "phone_number")
    if (!addAppHashToSms_set) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "addAppHashToSms", "add_app_hash_to_sms")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    
    return UploadPhoneNumberRequest(
        phoneNumber = phoneNumber!!,
        addAppHashToSms = addAppHashToSms
    )
  }
  
  override fun toJson(writer: JsonWriter, value: UploadPhoneNumberRequest?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("phone_number")
    // The two keys are written in the same order that options lists them.
    writer.value(value.phoneNumber)
    writer.name("add_app_hash_to_sms")
    writer.value(value.addAppHashToSms)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(4973826776389133673L)
    }
  }
}
