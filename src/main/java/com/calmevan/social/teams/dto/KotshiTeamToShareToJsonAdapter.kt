/*
 * Converts TeamToShareTo objects to and from JSON objects with snake_case keys through Moshi.
 * toJson writes all seven fields in a fixed order. It sends team ID, color and role through
 * adapters taken from the Moshi instance and writes the other fields as plain values. fromJson
 * reads keys in any order into local variables and skips unknown keys. It then reports every
 * absent field together in one JsonDataException before it builds the object.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.user.TeamRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiTeamToShareToJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<TeamToShareTo>("KotshiJsonAdapter(TeamToShareTo)") {
  /**
   * The delegate adapters are looked up once, with an empty annotation set, when this adapter is
   * constructed, and are reused on every call.
   */
  private val teamIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
      "teamId")

  private val colorAdapter: JsonAdapter<TeamColor> = moshi.adapter<TeamColor>(TeamColor::class.java,
      setOf(), "color")

  private val roleAdapter: JsonAdapter<TeamRole> = moshi.adapter<TeamRole>(TeamRole::class.java,
      setOf(), "role")

  /**
   * The position of each name in this list is the case number that selectName returns in fromJson,
   * so reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("team_id", "name", "color", "image_url", "active_member_count", "role", "is_verified")

  override public fun toJson(writer: JsonWriter, value: TeamToShareTo?): Unit {
    // A null value is written as JSON null, not as an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("team_id")
    this.teamIdAdapter.toJson(writer, value.teamId)
    writer.name("name")
    writer.value(value.name)
    writer.name("color")
    this.colorAdapter.toJson(writer, value.color)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("active_member_count")
    writer.value(value.activeMemberCount)
    writer.name("role")
    this.roleAdapter.toJson(writer, value.role)
    writer.name("is_verified")
    writer.value(value.isVerified)
    writer.endObject()
  }

  override public fun fromJson(reader: JsonReader): TeamToShareTo? {
    // Stays null until a required field is found missing; a non-null value after the loop makes
    // fromJson throw.
    var nullCheck: StringBuilder? = null
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamToShareTo>()
    }
    reader.beginObject()
    var _teamId: String? = null
    var _name: String? = null
    var _color: TeamColor? = null
    var _imageUrl: String? = null
    // Int and Boolean cannot use null to mean absent, so separate flags record whether the key was
    // read. For example, {"active_member_count":0} sets the count to 0 and the flag to true, while
    // omitting the key leaves 0 and false.
    var _activeMemberCount: Int = 0
    var _activeMemberCountIsSet: Boolean = false
    var _role: TeamRole? = null
    var _isVerified: Boolean = false
    var _isVerifiedIsSet: Boolean = false

    // If a key appears twice, its last value wins, because each branch overwrites the local
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _teamId = this.teamIdAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null is consumed and ignored, so the field stays unset and is
          // reported as missing below, just like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _name = reader.nextString()
          }
        }
        2 -> _color = this.colorAdapter.fromJson(reader)
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _imageUrl = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _activeMemberCount = reader.nextInt().toInt()
            _activeMemberCountIsSet = true
          }
        }
        5 -> _role = this.roleAdapter.fromJson(reader)
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isVerified = reader.nextBoolean()
            _isVerifiedIsSet = true
          }
        }
        -1 -> {
          // selectName returns -1 for names not in options without consuming them, so both the
          // name and its value are skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each check passes the Kotlin property name and its JSON key. Input lacking both "name" and
    // "role" gets both appended before the single throw.
    if (_teamId == null) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "teamId", "team_id")
    }
    if (_name == null) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "name", "name")
    }
    if (_color == null) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "color", "color")
    }
    if (_imageUrl == null) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "imageUrl", "image_url")
    }
    if (!_activeMemberCountIsSet) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "activeMemberCount", "active_member_count")
    }
    if (_role == null) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "role", "role")
    }
    if (!_isVerifiedIsSet) {
      nullCheck = MissingFieldHelper.appendMissingField(nullCheck, "isVerified", "is_verified")
    }
    if (nullCheck != null) {
      // The reader's current path is appended so the message locates the object within the larger
      // document.
      nullCheck.append(" (at path ").append(reader.path).append(")")
      throw JsonDataException(nullCheck.toString())
    }
    // These !! assertions cannot fail here, because any null field was already reported and thrown
    // above.
    val result: TeamToShareTo = TeamToShareTo(_teamId!!, _name!!, _color!!, _imageUrl!!,
    _activeMemberCount, _role!!, _isVerified)
    return result
  }
}
