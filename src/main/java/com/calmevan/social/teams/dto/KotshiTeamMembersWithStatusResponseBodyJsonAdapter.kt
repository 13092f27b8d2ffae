/*
 * Converts TeamMembersWithStatusResponseBody objects to and from a JSON object holding a list of
 * users, its pagination data and an optional latest_requested_at string. Each value is parsed by
 * an adapter obtained from the Moshi instance. An exception thrown while reading any list element
 * propagates out of fromJson. After the object is closed, users and pagination must be present,
 * while latest_requested_at may be absent or null. toJson writes the three keys in a fixed order
 * through the same adapters.
 */
package com.calmevan.social.teams.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter
import com.calmevan.social.common.dto.Pagination
import support.StringDecoder

internal class KotshiTeamMembersWithStatusResponseBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamMembersWithStatusResponseBody>("KotshiJsonAdapter(TeamMembersWithStatusResponseBody)"
    )
{
  init {
    StringDecoder.prepare(-3151899657297575314L)
  }

  /**
   * The list adapter delegates each element to whatever adapter Moshi resolves for
   * TeamMemberWithStatus.
   */
  private val usersAdapter: JsonAdapter<List<TeamMemberWithStatus>> =
      moshi.adapter<List<TeamMemberWithStatus>>(Types.newParameterizedType(List::class.java, TeamMemberWithStatus::class.java),
      emptySet(), "users")

  private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter<Pagination>(Pagination::class.java,
      emptySet(), "pagination")

  private val latestRequestedAtAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "latestRequestedAt")

  private val options: JsonReader.Options = JsonReader.Options.of("users",
      "pagination",
      "latest_requested_at")

  public override fun fromJson(reader: JsonReader): TeamMembersWithStatusResponseBody? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TeamMembersWithStatusResponseBody>()
    }
    reader.beginObject()
    var users: List<TeamMemberWithStatus>? = null
    var pagination: Pagination? = null
    var latestRequestedAt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          users = usersAdapter.fromJson(reader)
        }
        1 -> {
          pagination = paginationAdapter.fromJson(reader)
        }
        2 -> {
          // Unlike users and pagination, this value is never checked, so a missing key leaves it
          // null and the body is still built.
          latestRequestedAt = latestRequestedAtAdapter.fromJson(reader)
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
    // With {"users":[]} alone, users passes because an empty list is not null, and the exception
    // names only pagination.
    if (users == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(null, "users", "users")
    }
    if (pagination == null) {
      errorBuilder = MissingFieldHelper.appendMissingField(errorBuilder, "pagination", "pagination")
    }
    if (errorBuilder != null) {
      val message = errorBuilder.append(" (at path ").append(reader.path).append(')').toString()
      throw JsonDataException(message)
    }
    var result = TeamMembersWithStatusResponseBody(
        users = users!!,
        pagination = pagination!!,
        latestRequestedAt = latestRequestedAt
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, `value`: TeamMembersWithStatusResponseBody?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.name("latest_requested_at")
    // latestRequestedAt may be null here, and it is passed to the adapter as is.
    latestRequestedAtAdapter.toJson(writer, value.latestRequestedAt)
    writer.endObject()
  }

  private companion object {
    init {
      StringDecoder.prepare(-3151899657297575314L)
    }
  }
}
