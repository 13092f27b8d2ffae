/*
 * Converts TeamInvitationCandidatesResponseBody to and from a JSON object with two required keys,
 * users and pagination. The constructor gets one delegate adapter per key from the given Moshi
 * instance. toJson writes both keys in a fixed order through those adapters. fromJson accepts the
 * keys in any order, skips unknown keys, and fails if either required key is missing.
 */
package com.calmevan.social.common.dto

public class KotshiTeamInvitationCandidatesResponseBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : se.ansman.kotshi.NamedJsonAdapter<TeamInvitationCandidatesResponseBody>("KotshiJsonAdapter(TeamInvitationCandidatesResponseBody)") {

  init {
    o.InstanceMarker.mark(4457375271204641296L)
  }

  /**
   * The adapter is built from a parameterized List type so that Moshi knows the element type,
   * TeamInvitationCandidate. It is resolved once here and reused on every call.
   */
  private val usersAdapter: com.squareup.moshi.JsonAdapter<List<TeamInvitationCandidate>> = o.MoshiAdapters.forType(moshi, com.squareup.moshi.Types.newParameterizedType(List::class.java, TeamInvitationCandidate::class.java), "users", "adapter(...)")

  private val paginationAdapter: com.squareup.moshi.JsonAdapter<Pagination> = o.MoshiAdapters.forClass(moshi, Pagination::class.java, "pagination", "adapter(...)")

  /**
   * The index order must match the when branches in fromJson: selectName returns 0 for users, 1
   * for pagination and -1 for any other key.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("users", "pagination")

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: TeamInvitationCandidatesResponseBody?) {
    if(value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    // name returns the same writer, so j0 and j1 are that one writer chained through both keys.
    val j0 = writer.name("users")
    usersAdapter.toJson(j0, value_.users)
    val j1 = j0.name("pagination")
    paginationAdapter.toJson(j1, value_.pagination)
    j1.endObject()
  }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): TeamInvitationCandidatesResponseBody? {
    if(reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
      return reader.nextNull<TeamInvitationCandidatesResponseBody>()
    }
    var users: List<TeamInvitationCandidate>? = null
    var pagination: Pagination? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. If a delegate returns
      // null, that key counts as missing in the check below.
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
    if(users == null) {
      errorBuilder = o.MissingFieldHelper.appendMissing(null, "users", "users")
    }
    if(pagination == null) {
      errorBuilder = o.MissingFieldHelper.appendMissing(errorBuilder, "pagination", "pagination")
    }
    if(errorBuilder != null) {
      throw com.squareup.moshi.JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
    }
    return TeamInvitationCandidatesResponseBody(
        users = users!!,
        pagination = pagination!!
    )
  }
}
