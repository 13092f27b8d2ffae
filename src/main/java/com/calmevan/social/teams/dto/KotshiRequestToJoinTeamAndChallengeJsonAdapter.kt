/*
 * Converts between JSON objects and RequestToJoinTeamAndChallenge values. fromJson requires
 * team_id and challenge_id, both read through String adapters from the Moshi instance. It treats
 * invite_id as optional and tracks whether it was read in a bit mask. The mask decides between the
 * plain constructor and the cached reflective defaults constructor, and toJson writes all three
 * keys in a fixed order.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for [RequestToJoinTeamAndChallenge].
 */
class KotshiRequestToJoinTeamAndChallengeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RequestToJoinTeamAndChallenge>("KotshiJsonAdapter(RequestToJoinTeamAndChallenge)") {
  init {
    StringDecoder.initialize(-3822435066419220542L)
  }

  /**
   * Filled the first time the defaults path runs and reused after that; it is volatile so the
   * stored constructor is visible across threads.
   */
  @Volatile
  private var defaultConstructor: Constructor<RequestToJoinTeamAndChallenge>? = null

  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "teamId")
  private val challengeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "challengeId")

  /**
   * Indices 0, 1 and 2 of these names match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "team_id",
      "challenge_id",
      "invite_id")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): com.calmevan.social.teams.dto.RequestToJoinTeamAndChallenge? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var teamId: String? = null
    var challengeId: String? = null
    var inviteId: String? = null
    // A set bit marks a constructor parameter with a default value that was not read
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> teamId = teamIdAdapter.fromJson(reader)
        1 -> challengeId = challengeIdAdapter.fromJson(reader)
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else inviteId = reader.nextString()
          // Bit 2 is invite_id's parameter position. It clears whenever the key is present, so an
          // explicit null is kept as null and only an absent key gets the declared default.
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    var missingPropertyBuilder: StringBuilder? = null
    if (teamId == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "teamId", "team_id")
    }
    if (challengeId == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "challengeId", "challenge_id")
    }
    // Both ids are checked before this throw, so a body missing both reports them together in one
    // exception.
    if (missingPropertyBuilder != null) throw JsonDataException(missingPropertyBuilder.append(" (at path ").append(reader.path).append(')').toString())
    // -5 is -1 with only bit 2 (0x4) cleared, meaning invite_id was read and the plain constructor
    // is enough.
    if (mask == -5) {
      return RequestToJoinTeamAndChallenge(
          teamId = teamId!!,
          challengeId = challengeId!!,
          inviteId = inviteId)
    }
    // invite_id was absent, so the synthetic defaults constructor fills it in
    val localConstructor: Constructor<RequestToJoinTeamAndChallenge> = this.defaultConstructor
        ?: RequestToJoinTeamAndChallenge::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // For example, {"team_id":"a","challenge_id":"b"} leaves the mask at -1, so bit 2 stays set
    // and inviteId takes its default; the final null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(teamId, challengeId, inviteId, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: com.calmevan.social.teams.dto.RequestToJoinTeamAndChallenge?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("challenge_id")
    challengeIdAdapter.toJson(writer, value.challengeId)
    writer.name("invite_id")
    // inviteId may be null and is passed to the writer as it is.
    writer.value(value.inviteId)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.initialize(-3822435066419220542L)
    }
  }
}
