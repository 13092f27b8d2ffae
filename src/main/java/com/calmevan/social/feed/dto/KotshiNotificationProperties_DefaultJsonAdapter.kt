/*
 * Reads and writes NotificationProperties.Default as a plain JSON object of image_urls and
 * from_verified, with no type key. fromJson requires image_urls and treats a missing or null
 * from_verified as a request for the declared default. That case is handled by Kotlin's
 * default-argument constructor, looked up once and cached. toJson opens and closes the object
 * itself and writes both properties.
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

class KotshiNotificationProperties_DefaultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(NotificationProperties.Default)") {

  init {
    StringDecoder.initialize(4327237940597584661L)
  }

  /**
   * There is no type entry here, so a type key in the input falls to the else branch and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified")

  private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.requireAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

  @Volatile
  private var defaultConstructor: Constructor<NotificationProperties.Default>? = null

  override fun toJson(writer: JsonWriter, value: Any?) {
    toJson(writer, value as NotificationProperties.Default?)
  }
  override fun fromJson(reader: JsonReader): NotificationProperties.Default? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // Bit 1 (value 2) marks from_verified as still defaulted. Reading a boolean clears it, so -3
    // means present and -1 means absent.
    var mask0 = -1
    var imageUrls: List<String>? = null
    var fromVerified: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        1 -> {
          // Null is skipped and keeps the bit set, so it behaves like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            fromVerified = reader.nextBoolean()
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both a missing key and a null list end here with the reader path in the message.
    if (imageUrls == null) {
      throw JsonDataException(MissingFieldHelper.appendMissingProperty(null, "imageUrls", "image_urls").append(" (at path ").append(reader.path).append(')').toString())
    }
    // -3 selects the plain constructor. Otherwise the default-argument constructor gets the mask
    // and replaces the placeholder false with the declared default.
    var result: NotificationProperties.Default?
    if (mask0 == -3) {
      result = NotificationProperties.Default(
          imageUrls = imageUrls,
          fromVerified = fromVerified as Boolean
      )
    } else {
      // The lookup runs only while the cache is empty. Racing first calls may each perform it, and
      // either stored result works.
      var localConstructor: Constructor<NotificationProperties.Default>? = this.defaultConstructor
      if (localConstructor == null) {
        localConstructor = NotificationProperties.Default::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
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

  fun toJson(writer: JsonWriter, value: NotificationProperties.Default?) {
    if (value == null) {
      writer.nullValue()
      return
    } else {
      writer.beginObject()
      // JsonWriter.name returns the same writer, so writer_ and writer are one object, and the
      // endObject on writer closes what beginObject opened.
      val writer_ = writer.name("image_urls")
      imageUrlsAdapter.toJson(writer_, value.imageUrls)
      writer_.name("from_verified").value(value.fromVerified)
      writer.endObject()
    }
  }
}
