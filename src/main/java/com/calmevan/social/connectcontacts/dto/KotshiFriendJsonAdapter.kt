/*
 * Converts Friend values to and from JSON with snake_case keys, including properties that have
 * Kotlin default values. While reading, a bit mask records which of first_name, last_name and
 * location were supplied. Five other keys are required, and any that are absent are reported
 * together in one JsonDataException. When all three defaulted properties are present, the primary
 * constructor is called directly. Otherwise the Kotlin default-arguments constructor is found by
 * reflection, cached, and given the mask so it fills in the rest.
 */
package com.calmevan.social.connectcontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/** [JsonAdapter] for [Friend]. */
class KotshiFriendJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Friend>("KotshiJsonAdapter(Friend)") {
  init {
    StringDecoder.prepare(-923238380888977346L)
  }

  /**
   * This field is cached after the first reflective lookup. Two threads racing here may both do
   * the lookup, which only repeats work because both find the same constructor.
   */
  @Volatile
  private var defaultConstructor: Constructor<Friend>? = null
  /**
   * user_id is read through Moshi's String adapter rather than nextString, so any String adapter
   * registered on that Moshi applies to it.
   */
  private val userIdAdapter: JsonAdapter<String> = MoshiAdapters.classAdapter<String>(moshi, String::class.java, "userId", "adapter(...)")
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "username",
      "first_name",
      "last_name",
      "image_url",
      "location",
      "total_workouts",
      "mutuals")
  
  override fun fromJson(reader: JsonReader): Friend? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Friend>()
    
    // Bits of properties with defaults are cleared once they are read.
    var mask0 = -1
    var userId: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var location: String? = null
    // totalWorkouts is a primitive Int, so its presence is tracked by totalWorkouts_set; otherwise
    // a real 0 and an absent key would look the same.
    var totalWorkouts: Int = 0
    var totalWorkouts_set = false
    var mutuals: String? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader)
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          username = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          firstName = reader.nextString()
          // This clears bit 2, the index of firstName in the constructor parameters; lastName
          // clears bit 3 and location clears bit 5, matching their positions in options.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          lastName = reader.nextString()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          // imageUrl and mutuals clear no bit; they are checked as required after the loop
          // instead.
          imageUrl = reader.nextString()
        }
        5 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          location = reader.nextString()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          // nextInt throws a JsonDataException for values that do not fit an int, such as 1.5 or a
          // non-numeric string.
          totalWorkouts = reader.nextInt()
          totalWorkouts_set = true
        }
        7 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          mutuals = reader.nextString()
        }
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing required property is added to the same builder, so all gaps are reported in one
    // exception rather than only the first.
    var errorBuilder: StringBuilder? = null
    if (userId == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "userId", "user_id")
    if (username == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "username", "username")
    if (imageUrl == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "imageUrl", "image_url")
    if (!totalWorkouts_set) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "totalWorkouts", "total_workouts")
    if (mutuals == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "mutuals", "mutuals")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    
    // All properties with defaults were present.
    if (mask0 == -45) {
      // -45 is -1 with bits 2, 3 and 5 cleared (-1 - 4 - 8 - 32). This path therefore runs only
      // when first_name, last_name and location were all read as non-null strings, which makes
      // their !! safe.
      return Friend(
          userId = userId!!,
          username = username!!,
          firstName = firstName!!,
          lastName = lastName!!,
          imageUrl = imageUrl!!,
          location = location!!,
          totalWorkouts = totalWorkouts,
          mutuals = mutuals!!
      )
    }
    
    // Otherwise let the synthetic default-arguments constructor fill in the missing ones.
    val localConstructor = this.defaultConstructor ?: Friend::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { this.defaultConstructor = it }
    // The arguments follow the parameter types above: the eight properties, then mask0, where each
    // bit still set tells the constructor to use that parameter's default, then a null marker. For
    // example, if only first_name is given, mask0 is -5, so bits 3 and 5 select defaults for
    // lastName and location, and the null locals passed for them are not used.
    return localConstructor.newInstance(
        userId,
        username,
        firstName,
        lastName,
        imageUrl,
        location,
        totalWorkouts,
        mutuals,
        mask0,
        null
    )
  }
  
  override fun toJson(writer: JsonWriter, value: Friend?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    // All eight keys are written, including values that came from defaults, in the same order as
    // options.
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("username")
    writer.value(value.username)
    writer.name("first_name")
    writer.value(value.firstName)
    writer.name("last_name")
    writer.value(value.lastName)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("location")
    writer.value(value.location)
    writer.name("total_workouts")
    writer.value(value.totalWorkouts)
    writer.name("mutuals")
    writer.value(value.mutuals)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(-923238380888977346L)
    }
  }
}
