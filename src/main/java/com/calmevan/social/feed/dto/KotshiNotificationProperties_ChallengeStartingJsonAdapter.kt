/*
 * Turns NotificationProperties.ChallengeStarting into JSON and back, using the keys image_urls,
 * from_verified and type. fromJson records in mask0 whether from_verified was read. It then
 * chooses between the plain constructor and Kotlin's default-argument constructor, which is
 * fetched by reflection once and cached. toJson tags the object as challenge_starting_soon and
 * writes the list and the flag.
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

class KotshiNotificationProperties_ChallengeStartingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(NotificationProperties.ChallengeStarting)") {

  init {
    StringDecoder.initialize(7239034181863236766L)
  }

  /**
   * Index order fixes the when branches in fromJson: image_urls is 0, from_verified is 1 and type
   * is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_urls", "from_verified", "type")

  private val imageUrlsAdapter: JsonAdapter<List<String>> = MoshiAdapters.requireAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "imageUrls", "adapter(...)")

  @Volatile
  private var defaultConstructor: Constructor<NotificationProperties.ChallengeStarting>? = null

  override fun toJson(writer: JsonWriter, value: Any?) {
    toJson(writer, value as NotificationProperties.ChallengeStarting?)
  }
  override fun fromJson(reader: JsonReader): NotificationProperties.ChallengeStarting? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var mask0 = -1
    var imageUrls: List<String>? = null
    // false is only a placeholder. The plain constructor receives it only after from_verified was
    // read, and the default-argument constructor replaces it while bit 1 stays set.
    var fromVerified: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            fromVerified = reader.nextBoolean()
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        // The type string is discarded, so a mismatched label is still parsed as
        // ChallengeStarting.
        2 -> reader.nextString()
        else -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (imageUrls == null) {
      // Throws JsonDataException naming both imageUrls and image_urls, with the path appended.
      throw JsonDataException(MissingFieldHelper.appendMissingProperty(null, "imageUrls", "image_urls").append(" (at path ").append(reader.path).append(')').toString())
    }
    var result: NotificationProperties.ChallengeStarting?
    if (mask0 == -3) {
      result = NotificationProperties.ChallengeStarting(
          imageUrls = imageUrls,
          fromVerified = fromVerified as Boolean
      )
    } else {
      var localConstructor: Constructor<NotificationProperties.ChallengeStarting>? = this.defaultConstructor
      if (localConstructor == null) {
        // The signature is the list, a primitive boolean, the int mask and a
        // DefaultConstructorMarker, which is the shape of Kotlin's default-argument constructor
        // for this two-parameter type.
        localConstructor = NotificationProperties.ChallengeStarting::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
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

  fun toJson(writer: JsonWriter, value: NotificationProperties.ChallengeStarting?) {
    if (value == null) {
      writer.nullValue()
      return
    } else {
      // fromJson ignores the type value, so the challenge_starting_soon label written here is not
      // checked on the way back in.
      val writer_ = MoshiAdapters.beginTypedObject(writer, "type", "challenge_starting_soon", "image_urls")
      imageUrlsAdapter.toJson(writer_, value.imageUrls)
      writer_.name("from_verified").value(value.fromVerified)
      writer_.endObject()
    }
  }
}
