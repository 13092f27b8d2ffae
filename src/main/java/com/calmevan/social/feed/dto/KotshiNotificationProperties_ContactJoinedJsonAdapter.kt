/*
 * Serializes NotificationProperties.ContactJoined as a JSON object with image_urls, from_verified
 * and a contact_joined type label, and parses it back. Parsing fills local variables key by key,
 * fails if image_urls is missing, and builds the object directly or through a cached
 * default-argument constructor depending on mask0. Writing skips nothing: both properties are
 * always emitted after the type label.
 */
package com.calmevan.social.feed.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiNotificationProperties_ContactJoinedJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(NotificationProperties.ContactJoined)") {

  init {
    StringDecoder.initialize(3087547685508399850L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

  private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.requireAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

  @Volatile
  private var defaultConstructor: Constructor<NotificationProperties.ContactJoined>? = null

  override fun toJson(writer: JsonWriter, value: Any?) {
    toJson(writer, value as NotificationProperties.ContactJoined?)
  }
  override fun fromJson(reader: JsonReader): NotificationProperties.ContactJoined? {
    // A top-level JSON null is consumed and returned as null instead of being parsed as an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var mask0 = -1
    var imageUrls: List<String>? = null
    var fromVerified: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            fromVerified = reader.nextBoolean()
            // -1 and 0xfffffffd clears only bit 1, giving -3. The later check relies on exactly
            // this value.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        // The type key is read as a string and dropped without a match check.
        2 -> reader.nextString()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (imageUrls == null) {
      // Image URLs are required: absence or null ends parsing with a message that includes the
      // path.
      throw JsonDataException(MissingFieldHelper.appendMissingProperty(null, "imageUrls", "image_urls").append(" (at path ").append(reader.path).append(')').toString())
    }
    var result: NotificationProperties.ContactJoined?
    if (mask0 == -3) {
      result = NotificationProperties.ContactJoined(
          imageUrls = imageUrls,
          fromVerified = fromVerified as Boolean
      )
    } else {
      // The volatile field is read once into a local, so this call uses one constructor even if
      // another thread stores one meanwhile.
      var localConstructor: Constructor<NotificationProperties.ContactJoined>? = this.defaultConstructor
      if (localConstructor == null) {
        localConstructor = NotificationProperties.ContactJoined::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.defaultConstructor = localConstructor
      }
      result = localConstructor.newInstance(
          imageUrls,              // 0
          fromVerified as Boolean,              // 1
          mask0,                                // 2
          null)          // 3
    }
    return result
  }

  fun toJson(writer: JsonWriter, value: NotificationProperties.ContactJoined?) {
    // A null value writes a JSON null, which mirrors the null check in fromJson.
    if (value == null) {
      writer.nullValue()
      return
    } else {
      val writer_ = MoshiAdapters.beginTypedObject(writer, "type", "contact_joined", "image_urls")
      imageUrlsAdapter.toJson(writer_, value.imageUrls)
      writer_.name("from_verified").value(value.fromVerified)
      writer_.endObject()
    }
  }
}
