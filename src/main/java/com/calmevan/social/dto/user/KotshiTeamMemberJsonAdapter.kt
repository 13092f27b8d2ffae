/*
 * Converts TeamMember to and from a JSON object with snake_case keys. It delegates userId, role,
 * relationship and the two lists to Moshi adapters, and reads the plain strings and the boolean
 * directly. Reading collects each field into a local, checks that userId, username and role are
 * present, and then builds the object in one of two ways. When every defaulted parameter was
 * supplied, it calls the primary constructor. Otherwise a bitmask records which parameters were
 * read, and the Kotlin synthetic default-arguments constructor, looked up once by reflection and
 * cached, fills in the rest.
 */
package com.calmevan.social.dto.user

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

class KotshiTeamMemberJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMember>("KotshiJsonAdapter(TeamMember)") {
  @Volatile
  private var defaultConstructor: Constructor<TeamMember>? = null
  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
  private val roleAdapter: JsonAdapter<TeamRole> = moshi.adapter(TeamRole::class.java, emptySet(), "role")
  private val relationshipStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relationshipString")
  private val elevatedRoleInvitationsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "elevatedRoleInvitations")
  private val labelsAdapter: JsonAdapter<List<TeamUserLabel>> = moshi.adapter(Types.newParameterizedType(List::class.java, TeamUserLabel::class.java),
      emptySet(), "labels")
  /**
   * The order here defines the indices used in fromJson's when, so inserting a key shifts every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "username", "first_name",
      "last_name", "image_url",
      "role", "is_anonymized",
      "relationship", "elevated_role_invitations",
      "labels")

  override fun toJson(writer: JsonWriter, value: TeamMember?) {
    if (value == null) {
      writer.nullValue()
    } else {
      val _writer = writer.beginObject()
      _writer.name("user_id")
      userIdAdapter.toJson(_writer, value.userId)
      _writer.name("username").value(value.username)
          .name("first_name").value(value.firstName).name("last_name")
          .value(value.lastName).name("image_url").value(value.imageUrl).name("role")
      roleAdapter.toJson(_writer, value.role)
      _writer.name("is_anonymized").value(value.isAnonymized).name("relationship")
      relationshipStringAdapter.toJson(_writer, value.relationshipString)
      _writer.name("elevated_role_invitations")
      elevatedRoleInvitationsAdapter.toJson(_writer, value.elevatedRoleInvitations)
      _writer.name("labels")
      labelsAdapter.toJson(_writer, value.labels)
      _writer.endObject()
    }
  }

  override fun fromJson(reader: JsonReader): TeamMember? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    reader.beginObject()
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask = -1
    var userId: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var imageUrl: String? = null
    var role: TeamRole? = null
    // Starts as false only as a placeholder; unless bit 0x40 gets cleared, the constructor's own
    // default replaces it.
    var isAnonymized = false
    var relationshipString: String? = null
    var elevatedRoleInvitations: List<String>? = null
    var labels: List<TeamUserLabel>? = null
    var error: StringBuilder? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = userIdAdapter.fromJson(reader)
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            username = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            firstName = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lastName = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imageUrl = reader.nextString()
          }
        }
        5 -> {
          role = roleAdapter.fromJson(reader)
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isAnonymized = reader.nextBoolean()
            // Bit 6 matches isAnonymized's position as the seventh constructor parameter, because
            // the mask's bit numbers follow parameter order.
            mask = mask and 0x40.inv()
          }
        }
        7 -> {
          relationshipString = relationshipStringAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit JSON null replaces the default
          // with null, unlike the two lists below.
          mask = mask and 0x80.inv()
        }
        8 -> {
          elevatedRoleInvitations = elevatedRoleInvitationsAdapter.fromJson(reader)
          // A null list leaves the bit set, so the default is used instead of null being passed
          // into a non-null parameter.
          if (elevatedRoleInvitations != null) mask = mask and 0x100.inv()
        }
        9 -> {
          labels = labelsAdapter.fromJson(reader)
          if (labels != null) mask = mask and 0x200.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reads of user_id and role that come back null land here too, and username gets here both
    // when its key is missing and when its value is an explicit null.
    if (userId == null) error = MissingFieldHelper.missingProperty(error, "userId", "user_id")
    if (username == null) error = MissingFieldHelper.missingProperty(error, "username", "username")
    if (role == null) error = MissingFieldHelper.missingProperty(error, "role", "role")
    if (error != null) throw JsonDataException("${error} (at path ${reader.path})")
    // -961 is -1 with bits 0x40, 0x80, 0x100 and 0x200 cleared (0x3C0 is 960), meaning all four
    // defaulted parameters came from the JSON. If only labels were absent, mask would be -449 and
    // the reflective path below would run.
    if (mask == -961) {
      return TeamMember(
          userId = userId!!,
          username = username!!,
          firstName = firstName,
          lastName = lastName,
          imageUrl = imageUrl,
          role = role!!,
          isAnonymized = isAnonymized,
          relationshipString = relationshipString,
          elevatedRoleInvitations = elevatedRoleInvitations!!,
          labels = labels!!
          )
    }
    // Some defaulted parameters are missing, so the synthetic default-arguments constructor is used
    val constructor = defaultConstructor ?: TeamMember::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, TeamRole::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { defaultConstructor = it }
    // The argument order must match the parameter types in the lookup above. mask tells the
    // constructor which slots to replace with defaults, so the placeholder values in those slots
    // are ignored, and the trailing null fills the DefaultConstructorMarker slot.
    return constructor.newInstance(userId, username, firstName, lastName, imageUrl, role,
        isAnonymized, relationshipString, elevatedRoleInvitations, labels, mask, null)
  }
}
