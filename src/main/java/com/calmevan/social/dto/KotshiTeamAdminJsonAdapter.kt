/*
 * Reads and writes TeamAdmin as a JSON object with snake_case keys. toJson emits all seven fields
 * in a fixed order, and userId and labels go through Moshi adapters obtained at construction.
 * fromJson collects fields into locals and records in a bitmask which of labels and isAnonymized
 * arrived. It then checks the three required strings and builds the object, either through the
 * regular constructor or through a synthetic constructor found by reflection and cached in
 * constructorRef.
 */
package com.calmevan.social.dto

import com.calmevan.social.dto.user.TeamUserLabel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiTeamAdminJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamAdmin>("KotshiJsonAdapter(TeamAdmin)") {
  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val labelsAdapter: JsonAdapter<List<TeamUserLabel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamUserLabel::class.java),
      emptySet(), "labels")

  /**
   * Indexes 0 to 6 are the selectName results handled in fromJson, so reordering these names
   * changes which branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
      "first_name", "last_name", "image_url", "labels", "is_anonymized")

  public override fun toJson(writer: JsonWriter, `value`: TeamAdmin?) {
    // A null TeamAdmin is written as a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("username").value(value.username)
    writer.name("first_name").value(value.firstName)
    writer.name("last_name").value(value.lastName)
    writer.name("image_url").value(value.imageUrl)
    writer.name("labels")
    labelsAdapter.toJson(writer, value.labels)
    writer.name("is_anonymized").value(value.isAnonymized)
    writer.endObject()
  }

  /**
   * Cached after the first lookup, so later parses that need defaults skip getDeclaredConstructor.
   * Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TeamAdmin>? = null

  public override fun fromJson(reader: JsonReader): TeamAdmin? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var userId: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var labels: List<TeamUserLabel>? = null
    // Starts as false, so a missing or null is_anonymized leaves this local false while its mask
    // bit stays set.
    var isAnonymized: Boolean = false
    // Each set bit marks a parameter not yet supplied. -1 means every bit is still set.
    var mask0 = -1
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = userIdAdapter.fromJson(reader)
        }
        // A JSON null for these strings is skipped and leaves the local null. For username, this
        // later triggers the missing-property error.
        1 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          username = reader.nextString()
        }
        2 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          firstName = reader.nextString()
        }
        3 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          lastName = reader.nextString()
        }
        4 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          imageUrl = reader.nextString()
        }
        5 -> {
          labels = labelsAdapter.fromJson(reader)
          if (labels != null) {
            // Clears bit 5 (0x20), the labels position. A null labels value leaves the bit set.
            mask0 = mask0 and 0xFFFFFFDF.toInt()
          }
        }
        6 -> if (reader.peek() === JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          isAnonymized = reader.nextBoolean()
          // Clears bit 6 (0x40) only once an actual boolean has been read.
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }

        -1 -> {
          // Unknown keys are dropped together with their values, so parsing continues with the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // userId, username and imageUrl are required. Each absent or null one is appended through
    // MissingFieldHelper, and a single exception carries the result with the reader path.
    var missingPropertyBuilder: StringBuilder? = null
    if (userId == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "userId", "user_id")
    }
    if (username == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "username", "username")
    }
    if (imageUrl == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "imageUrl", "image_url")
    }
    if (missingPropertyBuilder != null) {
      throw JsonDataException(missingPropertyBuilder.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    var result: TeamAdmin?
    if (mask0 == -97) {
      // -97 is -1 with 0x20 and 0x40 cleared, which means both labels and isAnonymized were read.
      // The checks above and the labels bit guarantee that every !! here is non-null.
      result = TeamAdmin(userId!!, username!!, firstName, lastName, imageUrl!!, labels!!, isAnonymized)
    } else {
      // Defaults for absent optional properties are filled in by the synthetic default constructor.
      val localConstructorRef = constructorRef
          ?: TeamAdmin::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
              DefaultConstructorMarker::class.java)
              .also { constructorRef = it }
      // The synthetic constructor takes the mask after the seven values, followed by a null
      // DefaultConstructorMarker. For example, if labels is present and is_anonymized is absent,
      // the mask is -1 with only 0x20 cleared, which is -33, so bit 6 is still set.
      result = localConstructorRef.newInstance(
          userId,
          username,
          firstName,
          lastName,
          imageUrl,
          labels,
          isAnonymized,
          mask0,
          null
      )
    }
    return result
  }
}
