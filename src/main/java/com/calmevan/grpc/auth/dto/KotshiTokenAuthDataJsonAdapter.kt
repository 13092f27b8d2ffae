/*
 * Converts TokenAuthData to and from a JSON object with the keys expires_in and access_token. A
 * null value is written as JSON null, and otherwise both fields are written in that order. Reading
 * makes one pass over the object and skips null values and unknown keys. It then throws
 * JsonDataException naming every missing field, followed by the reader path.
 */
package com.calmevan.grpc.auth.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException

@Suppress(
    "DEPRECATION", "unused", "USELESS_CAST", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName"
)
class KotshiTokenAuthDataJsonAdapter : NamedJsonAdapter<TokenAuthData>("KotshiJsonAdapter(TokenAuthData)") {
   /**
    * The order of these names sets the indexes that selectName returns: 0 for expires_in and 1 for
    * access_token, which the branches below depend on.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("expires_in", "access_token")

   @Throws(IOException::class)
   override fun toJson(writer: JsonWriter, value: TokenAuthData?) {
      if (value == null) {
         writer.nullValue()
         return
      }
      writer.beginObject()
      writer.name("expires_in")
      writer.value(value.expiresIn)
      writer.name("access_token")
      writer.value(value.accessToken)
      writer.endObject()
   }

   @Throws(IOException::class)
   override fun fromJson(reader: JsonReader): TokenAuthData? {
      if (reader.peek() == JsonReader.Token.NULL) {
         return reader.nextNull()
      }
      var expires_in: Long? = null
      // Presence is tracked apart from the value. An explicit "expires_in": null leaves the flag
      // false, so it is reported as missing, just like an absent key.
      var expires_in_isSet: Boolean = false
      var access_token: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue()
               } else {
                  expires_in = reader.nextLong()
                  expires_in_isSet = true
               }
            }
            1 -> {
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue()
               } else {
                  access_token = reader.nextString()
               }
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      var missingProperties: StringBuilder? = null
      if (!expires_in_isSet) {
         missingProperties = missingProperties.appendNullableError("expiresIn", "expires_in")
      }
      if (access_token == null) {
         missingProperties = missingProperties.appendNullableError("accessToken", "access_token")
      }
      // For example, {"expires_in":3600} appends only the access_token entry, then adds the path
      // and throws.
      if (missingProperties != null) {
         missingProperties.append(" (at path ").append(reader.path).append(')')
         throw JsonDataException(missingProperties.toString())
      }
      // Both checks have passed at this point, so the elvis fallback and the non-null assertion
      // never fire.
      return TokenAuthData(
       expiresIn = expires_in ?: 0,
       accessToken = access_token!!)
   }
}
