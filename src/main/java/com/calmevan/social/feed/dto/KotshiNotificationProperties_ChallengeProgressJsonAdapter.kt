/*
 * Converts NotificationProperties.ChallengeProgress to and from a JSON object with image_urls,
 * from_verified and a type key. fromJson walks the keys and rejects input without image_urls. It
 * passes from_verified on directly when it was read, or leaves it to the declared default through
 * a cached default-argument constructor. toJson writes the challenge_progress label under type,
 * followed by the list and the flag.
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

class KotshiNotificationProperties_ChallengeProgressJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(NotificationProperties.ChallengeProgress)") {

  init {
    StringDecoder.initialize(3198729976263258110L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

  private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.requireAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

  @Volatile
  private var defaultConstructor: Constructor<NotificationProperties.ChallengeProgress>? = null

  /**
   * The untyped value is cast, so passing anything other than a ChallengeProgress or null throws
   * ClassCastException.
   */
  override fun toJson(writer: JsonWriter, value: Any?) {
    toJson(writer, value as NotificationProperties.ChallengeProgress?)
  }
  override fun fromJson(reader: JsonReader): NotificationProperties.ChallengeProgress? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // mask0 is a bit set of parameters still to be defaulted, and only bit 1 (from_verified) is
    // ever cleared. For example, -1 and 0xfffffffd gives -3 once the flag is read.
    var mask0 = -1
    var imageUrls: List<String>? = null
    var fromVerified: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        1 -> {
          // A null flag is skipped without clearing the bit, so the declared default applies.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            fromVerified = reader.nextBoolean()
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        // The discriminator is consumed but not compared, so this adapter accepts any type string.
        2 -> reader.nextString()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null image_urls stops parsing here, after endObject has already consumed the
    // whole object.
    if (imageUrls == null) {
      throw JsonDataException(MissingFieldHelper.appendMissingProperty(null, "imageUrls", "image_urls").append(" (at path ").append(reader.path).append(')').toString())
    }
    // -3 means every defaultable value arrived, so no reflection is needed. Any other mask goes
    // through the cached constructor together with the mask.
    var result: NotificationProperties.ChallengeProgress?
    if (mask0 == -3) {
      result = NotificationProperties.ChallengeProgress(
          imageUrls = imageUrls,
          fromVerified = fromVerified as Boolean
      )
    } else {
      // The reflective lookup happens on first use only, and later calls reuse the stored
      // constructor.
      var localConstructor: Constructor<NotificationProperties.ChallengeProgress>? = this.defaultConstructor
      if (localConstructor == null) {
        localConstructor = NotificationProperties.ChallengeProgress::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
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

  fun toJson(writer: JsonWriter, value: NotificationProperties.ChallengeProgress?) {
    if (value == null) {
      writer.nullValue()
      return
    } else {
      val writer_ = MoshiAdapters.beginTypedObject(writer, "type", "challenge_progress", "image_urls")
      imageUrlsAdapter.toJson(writer_, value.imageUrls)
      writer_.name("from_verified").value(value.fromVerified)
      writer_.endObject()
    }
  }
}
