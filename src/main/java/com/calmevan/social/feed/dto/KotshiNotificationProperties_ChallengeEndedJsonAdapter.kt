/*
 * Reads and writes NotificationProperties.ChallengeEnded as a JSON object holding image_urls,
 * from_verified and a type key. fromJson matches keys against options and insists on image_urls.
 * It builds the result with the plain constructor when from_verified was read, and otherwise with
 * Kotlin's default-argument constructor, which it caches in defaultConstructor. toJson writes the
 * challenge_ended label, then the list and the flag.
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

class KotshiNotificationProperties_ChallengeEndedJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(NotificationProperties.ChallengeEnded)") {

  init {
    StringDecoder.initialize(1565187507299823848L)
  }

  /**
   * selectName returns the position in this list, so the 0, 1 and 2 branches in fromJson depend on
   * keeping this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

  private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.requireAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

  @Volatile
  private var defaultConstructor: Constructor<NotificationProperties.ChallengeEnded>? = null

  override fun toJson(writer: JsonWriter, value: Any?) {
    toJson(writer, value as NotificationProperties.ChallengeEnded?)
  }
  override fun fromJson(reader: JsonReader): NotificationProperties.ChallengeEnded? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    // All bits start set, and bit 1 (value 2) stands for from_verified. Reading a real boolean
    // clears that bit, so the mask ends at -1 when the flag is absent and at -3 when it is
    // present.
    var mask0 = -1
    var imageUrls: List<String>? = null
    var fromVerified: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        1 -> {
          // A JSON null leaves bit 1 set, so it counts the same as a missing key.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            fromVerified = reader.nextBoolean()
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        // The type value is read and dropped, so any string passes, while a non-string value makes
        // nextString throw.
        2 -> reader.nextString()
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throws both when the key never appeared and when the list adapter returned null. The
    // message ends with the reader path.
    if (imageUrls == null) {
      throw JsonDataException(MissingFieldHelper.appendMissingProperty(null, "imageUrls", "image_urls").append(" (at path ").append(reader.path).append(')').toString())
    }
    // When from_verified is present (-3), the plain constructor runs. Otherwise the
    // default-argument constructor swaps the placeholder false for the declared default.
    var result: NotificationProperties.ChallengeEnded?
    if (mask0 == -3) {
      result = NotificationProperties.ChallengeEnded(
          imageUrls = imageUrls,
          fromVerified = fromVerified as Boolean
      )
    } else {
      // The constructor is looked up once by reflection and kept in the volatile field. Concurrent
      // first calls may each look it up, and whichever result is stored last is kept.
      var localConstructor: Constructor<NotificationProperties.ChallengeEnded>? = this.defaultConstructor
      if (localConstructor == null) {
        localConstructor = NotificationProperties.ChallengeEnded::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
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

  fun toJson(writer: JsonWriter, value: NotificationProperties.ChallengeEnded?) {
    if (value == null) {
      writer.nullValue()
      return
    } else {
      val writer_ = MoshiAdapters.beginTypedObject(writer, "type", "challenge_ended", "image_urls")
      imageUrlsAdapter.toJson(writer_, value.imageUrls)
      writer_.name("from_verified").value(value.fromVerified)
      writer_.endObject()
    }
  }
}
