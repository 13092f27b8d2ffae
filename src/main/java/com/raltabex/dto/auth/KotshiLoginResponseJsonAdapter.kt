/*
 * Converts LoginResponse to and from JSON using the keys session_id and user_id. toJson writes
 * each key followed by its value. fromJson matches each key by its index in options and records
 * which keys appeared.
 */
package com.raltabex.dto.auth

import o.MissingKotlinParameterException
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.getFallbackKeySerializer

class KotshiLoginResponseJsonAdapter : MissingKotlinParameterException<LoginResponse>("KotshiJsonAdapter(LoginResponse)") {

  /**
   * The index order is significant: 0 is session_id and 1 is user_id, matching the branches in
   * fromJson.
   */
  private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel =
    `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("session_id", "user_id")

  override fun toJson(writer: getFallbackKeySerializer, value: LoginResponse?) {
    // A null value goes through writer.INotificationSideChannel() and writes neither field.
    if (value == null) {
      writer.INotificationSideChannel()
      return
    }
    writer.valueOf()
    writer.values("session_id")
    writer.valueOf(value.sessionId)
    writer.values("user_id")
    writer.valueOf(value.userId)
    writer.values()
  }

  override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): LoginResponse? {
    if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
      return reader.getInterfaceDescriptor<LoginResponse>()
    }
    reader.cancelAll()
    var sessionId: String? = null
    // The IsSet flags tell an absent key apart from a key whose value is JSON null. An explicit
    // null still sets the flag, so the field becomes null rather than keeping its default.
    var sessionIdIsSet = false
    var userId: String? = null
    var userIdIsSet = false
    while (reader.`INotificationSideChannel$Stub`()) {
      when (reader.cancelAll(options)) {
        -1 -> {
          // The -1 branch is for a key not in options, and both read and
          // RemoteActionCompatParcelizer are called on the reader.
          reader.read()
          reader.RemoteActionCompatParcelizer()
        }
        0 -> {
          if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
          } else {
            sessionId = reader.`INotificationSideChannel$Stub$Proxy`()
          }
          sessionIdIsSet = true
        }
        1 -> {
          if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
          } else {
            userId = reader.`INotificationSideChannel$Stub$Proxy`()
          }
          userIdIsSet = true
        }
      }
    }
    reader.values()
    // Fields missing from the JSON keep the constructor defaults
    return LoginResponse().let {
      it.copy(
        sessionId = if (sessionIdIsSet) sessionId else it.sessionId,
        userId = if (userIdIsSet) userId else it.userId
      )
    }
  }

}
