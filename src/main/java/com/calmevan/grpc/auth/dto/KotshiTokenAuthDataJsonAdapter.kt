package com.calmevan.grpc.auth.dto

import com.squareup.moshi.JsonDataException
import o._collectAndResolve
import o._deserializeWithNativeTypeId
import o.constructFromCanonical
import o.constructMapType
import java.io.IOException

@Suppress(
    "DEPRECATION", "unused", "USELESS_CAST", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName"
)
class KotshiTokenAuthDataJsonAdapter : constructFromCanonical<TokenAuthData>("KotshiJsonAdapter(TokenAuthData)") {
   /**
    * Option indexes drive the branches below: "expires_in" is 0 and "access_token" is 1, so
    * reordering breaks parsing.
    */
   private val options: _collectAndResolve.TargetApi = _collectAndResolve.TargetApi.cancel("expires_in", "access_token")

   @Throws(IOException::class)
   override fun toJson(writer: _deserializeWithNativeTypeId, value: TokenAuthData?) {
      if (value == null) {
         writer.SuppressLint()
         return
      }
      writer.cancel()
      writer.SuppressLint("expires_in")
      writer.TargetApi(value.expiresIn)
      writer.SuppressLint("access_token")
      writer.cancel(value.accessToken)
      writer.value()
   }

   @Throws(IOException::class)
   override fun fromJson(reader: _collectAndResolve): TokenAuthData? {
      if (reader.writeTypedObject() == _collectAndResolve.SuppressLint.NULL) {
         return reader.`INotificationSideChannel$Stub$Proxy`()
      }
      var expires_in: Long? = null
      // A separate flag records that expires_in appeared with a non-null value.
      var expires_in_isSet: Boolean = false
      var access_token: String? = null
      reader.INotificationSideChannel()
      while (reader.`INotificationSideChannel$Default`()) {
         when (reader.value(options)) {
            0 -> {
               // An explicit JSON null is skipped and leaves the field unset, so it is reported as
               // missing.
               if (reader.writeTypedObject() == _collectAndResolve.SuppressLint.NULL) {
                  reader.`_access$100`()
               } else {
                  expires_in = reader.asInterface()
                  expires_in_isSet = true
               }
            }
            1 -> {
               if (reader.writeTypedObject() == _collectAndResolve.SuppressLint.NULL) {
                  reader.`_access$100`()
               } else {
                  access_token = reader.onTransact()
               }
            }
            -1 -> {
               // Unknown name, skip it.
               reader.RemoteActionCompatParcelizer()
               reader.`_access$100`()
            }
         }
      }
      reader.SuppressLint()
      var missingProperties: StringBuilder? = null
      // Every absent field goes into one message; {"expires_in":3600} fails on
      // accessToken/access_token alone.
      if (!expires_in_isSet) {
         missingProperties = constructMapType.TargetApi(missingProperties, "expiresIn", "expires_in")
      }
      if (access_token == null) {
         missingProperties = constructMapType.TargetApi(missingProperties, "accessToken", "access_token")
      }
      if (missingProperties != null) {
         // The reader's current JSON path is appended to locate the bad object.
         missingProperties.append(" (at path ").append(reader.cancelAll()).append(')')
         throw JsonDataException(missingProperties.toString())
      }
      // Both fallbacks are unreachable here, since any absent value has already thrown.
      return TokenAuthData(
       expiresIn = expires_in ?: 0,
       accessToken = access_token!!)
   }
}
