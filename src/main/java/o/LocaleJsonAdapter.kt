/*
 * Converts java.util.Locale to and from a JSON string holding its BCP 47 language tag, using
 * toLanguageTag when writing and forLanguageTag when reading.
 */
package o

import com.squareup.moshi.JsonDataException
import java.util.Locale

class LocaleJsonAdapter : `StdArraySerializers$IntArraySerializer`<Locale>() {

  override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): Locale? {
    // Only the string and null token kinds are accepted.
    return when (reader.writeTypedObject()) {
      `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.STRING -> {
        // For example, "en-US" gives a Locale with language en and country US.
        Locale.forLanguageTag(reader.`INotificationSideChannel$Stub$Proxy`())
      }
      `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL -> {
        reader.getInterfaceDescriptor()
      }
      else -> {
        throw JsonDataException()
      }
    }
  }

  override fun toJson(writer: getFallbackKeySerializer, value: Locale?) {
    if (value == null) {
      writer.INotificationSideChannel()
    } else {
      writer.valueOf(value.toLanguageTag())
    }
  }
}
