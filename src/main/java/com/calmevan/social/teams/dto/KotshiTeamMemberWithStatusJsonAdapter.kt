/*
 * Converts TeamMemberWithStatus objects to and from a nine-key JSON object. fromJson collects each
 * key into a nullable local. It tracks is_anonymized with a separate presence flag because its
 * local starts as false. It then checks the required fields together and throws one
 * JsonDataException naming all the missing ones. first_name, last_name, image_url and
 * requested_to_join_at are optional and pass through as null. toJson writes all nine keys in the
 * order of the options table, using the Moshi-supplied adapters for user_id, role and
 * requested_to_join_at and plain writer calls for the rest.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.user.TeamRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiTeamMemberWithStatusJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMemberWithStatus>("KotshiJsonAdapter(TeamMemberWithStatus)")
{
  init {
    StringDecoder.prepare(-5725954417938006907L)
  }

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "userId")

  private val roleAdapter: JsonAdapter<TeamRole> = moshi.adapter<TeamRole>(TeamRole::class.java, emptySet(), "role")

  /**
   * requested_to_join_at is parsed by whatever DateTime adapter is registered with the Moshi
   * instance passed in; if Moshi has none, creating this adapter fails.
   */
  private val requestedToJoinAtAdapter: JsonAdapter<DateTime> = moshi.adapter<DateTime>(DateTime::class.java,
      emptySet(), "requestedToJoinAt")

  /**
   * The position of each name is the index selectName returns below, and the when branches 0 to 8
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "username",
      "first_name",
      "last_name",
      "image_url",
      "role",
      "relationship",
      "requested_to_join_at",
      "is_anonymized")

  public override fun fromJson(reader: JsonReader): TeamMemberWithStatus? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamMemberWithStatus>()
    }
    reader.beginObject()
    var userId: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var role: TeamRole? = null
    var relationship: String? = null
    var requestedToJoinAt: DateTime? = null
    // The false start value never acts as a default. A missing or null is_anonymized still fails
    // the check below, because only the flag records that a boolean was actually read.
    var isAnonymized: Boolean? = false
    var isAnonymizedIsIsPresent: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = userIdAdapter.fromJson(reader)
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          username = reader.nextString()
        }
        // For the optional name fields, a JSON null is skipped and the local stays null, which the
        // constructor then receives unchanged.
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          firstName = reader.nextString()
        }
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          lastName = reader.nextString()
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          imageUrl = reader.nextString()
        }
        5 -> {
          role = roleAdapter.fromJson(reader)
        }
        6 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          relationship = reader.nextString()
        }
        7 -> {
          requestedToJoinAt = requestedToJoinAtAdapter.fromJson(reader)
        }
        // nextBoolean fails on a string such as "true", so only a JSON true or false sets the
        // flag.
        8 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          isAnonymized = reader.nextBoolean()
          isAnonymizedIsIsPresent = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing property before failing.
    var errorBuilder: StringBuilder? = null
    // Only userId, username, role, relationship and isAnonymized are checked. An object holding
    // just user_id and role reports username, relationship and isAnonymized together in one
    // message.
    if (userId == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "userId", "user_id")
    }
    if (username == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "username", "username")
    }
    if (role == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "role", "role")
    }
    if (relationship == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "relationship", "relationship")
    }
    if (!isAnonymizedIsIsPresent) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "isAnonymized", "is_anonymized")
    }
    if (errorBuilder != null) {
      val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    var result = TeamMemberWithStatus(
        userId = userId!!,
        username = username!!,
        firstName = firstName,
        lastName = lastName,
        imageUrl = imageUrl,
        role = role!!,
        relationship = relationship!!,
        requestedToJoinAt = requestedToJoinAt,
        isAnonymized = isAnonymized!!
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: TeamMemberWithStatus?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("username")
    writer.value(value.username)
    // Null optional values go through writer.value, which writes a JSON null or drops the pair
    // depending on the writer's serializeNulls setting.
    writer.name("first_name")
    writer.value(value.firstName)
    writer.name("last_name")
    writer.value(value.lastName)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.name("relationship")
    writer.value(value.relationship)
    writer.name("requested_to_join_at")
    requestedToJoinAtAdapter.toJson(writer, value.requestedToJoinAt)
    writer.name("is_anonymized")
    writer.value(value.isAnonymized)
    writer.endObject()
  }

  private companion object {
    init {
      StringDecoder.prepare(-5725954417938006907L)
    }
  }
}
