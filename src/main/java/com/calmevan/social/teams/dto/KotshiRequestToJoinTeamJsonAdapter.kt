/*
 * Converts between JSON objects and RequestToJoinTeam values. team_id is required and read through
 * a Moshi String adapter, while invite_id is optional. Whether invite_id was present decides
 * between the plain constructor and the cached reflective defaults constructor, and toJson writes
 * both keys.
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
 * JsonAdapter for [RequestToJoinTeam].
 */
class KotshiRequestToJoinTeamJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RequestToJoinTeam>("KotshiJsonAdapter(RequestToJoinTeam)") {
  init {
    StringDecoder.initialize(1587633310272862274L)
  }

  /**
   * Looked up the first time the defaults path runs and then reused; it is volatile so other
   * threads see the stored value.
   */
  @Volatile
  private var defaultConstructor: Constructor<RequestToJoinTeam>? = null

  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "teamId")

  private val options: JsonReader.Options = JsonReader.Options.of(
      "team_id",
      "invite_id")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): com.calmevan.social.teams.dto.RequestToJoinTeam? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var teamId: String? = null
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
        1 -> {
          // Bit 1 is invite_id's parameter position. A key that is present but null still clears
          // it, so null is kept rather than defaulted.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else inviteId = reader.nextString()
          mask = mask and 0x2.inv()
        }
      }
    }
    reader.endObject()
    var missingPropertyBuilder: StringBuilder? = null
    if (teamId == null) {
      missingPropertyBuilder = MissingFieldHelper.missingProperty(missingPropertyBuilder, "teamId", "team_id")
    }
    // An absent team_id fails here, before any constructor runs.
    if (missingPropertyBuilder != null) throw JsonDataException(missingPropertyBuilder.append(" (at path ").append(reader.path).append(')').toString())
    // -3 is -1 with bit 1 (0x2) cleared, meaning invite_id was read and no default is needed.
    if (mask == -3) {
      return RequestToJoinTeam(
          teamId = teamId!!,
          inviteId = inviteId)
    }
    // invite_id was absent, so the synthetic defaults constructor fills it in
    val localConstructor: Constructor<RequestToJoinTeam> = this.defaultConstructor
        ?: RequestToJoinTeam::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.defaultConstructor = it }
    // With invite_id absent the mask stays -1, and the set bit 1 makes this constructor apply
    // inviteId's declared default; the trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(teamId, inviteId, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: com.calmevan.social.teams.dto.RequestToJoinTeam?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("invite_id")
    writer.value(value.inviteId)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.initialize(1587633310272862274L)
    }
  }
}
