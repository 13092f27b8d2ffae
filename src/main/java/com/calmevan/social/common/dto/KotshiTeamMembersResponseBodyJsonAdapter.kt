/*
 * Reads and writes TeamMembersResponseBody as a JSON object with the required keys users and
 * pagination. The element and Pagination adapters are resolved from Moshi once, at construction.
 * Writing emits users first, then pagination. Reading takes the keys in any order and ignores
 * unknown keys. Any required value that is still null after the object ends leads to one combined
 * JsonDataException.
 */
package com.calmevan.social.common.dto

public class KotshiTeamMembersResponseBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : se.ansman.kotshi.NamedJsonAdapter<TeamMembersResponseBody>("KotshiJsonAdapter(TeamMembersResponseBody)") {

  init {
    o.InstanceMarker.mark(9180751058493371898L)
  }

  /**
   * The parameterized List type carries the TeamMember element type to Moshi, so each list item is
   * decoded as a TeamMember.
   */
  private val usersAdapter: com.squareup.moshi.JsonAdapter<List<com.calmevan.social.dto.user.TeamMember>> = o.MoshiAdapters.forType(moshi, com.squareup.moshi.Types.newParameterizedType(List::class.java, com.calmevan.social.dto.user.TeamMember::class.java), "users", "adapter(...)")

  private val paginationAdapter: com.squareup.moshi.JsonAdapter<Pagination> = o.MoshiAdapters.forClass(moshi, Pagination::class.java, "pagination", "adapter(...)")

  /**
   * The key positions here are the numbers matched in fromJson's when, so reordering them requires
   * swapping those branches too.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("users", "pagination")

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: TeamMembersResponseBody?) {
    if(value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    val j0 = writer.name("users")
    usersAdapter.toJson(j0, value_.users)
    val j1 = j0.name("pagination")
    paginationAdapter.toJson(j1, value_.pagination)
    j1.endObject()
  }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): TeamMembersResponseBody? {
    if(reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
      return reader.nextNull<TeamMembersResponseBody>()
    }
    var users: List<com.calmevan.social.dto.user.TeamMember>? = null
    var pagination: Pagination? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          users = usersAdapter.fromJson(reader)
        }
        1 -> {
          pagination = paginationAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing.
    var errorBuilder: StringBuilder? = null
    // For the input {}, both checks fire, and the single exception message names users and then
    // pagination, followed by the reader's path. The !! casts below cannot fail because any null
    // has already thrown.
    if(users == null) {
      errorBuilder = o.MissingFieldHelper.appendMissing(null, "users", "users")
    }
    if(pagination == null) {
      errorBuilder = o.MissingFieldHelper.appendMissing(errorBuilder, "pagination", "pagination")
    }
    if(errorBuilder != null) {
      throw com.squareup.moshi.JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    return TeamMembersResponseBody(
        users = users!!,
        pagination = pagination!!
    )
  }
}
