/*
 * Converts a TeamsChallengeLeaderboard to and from a JSON object whose one required key,
 * leaderboard_entries, holds a list of ChallengeLeaderboardEntry. fromJson skips every other key.
 * If the list never arrived or decoded to null, it throws a JsonDataException carrying the field
 * names and the reader path. toJson writes the single key through the same list adapter.
 */
package com.calmevan.social.challenges.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamsChallengeLeaderboardJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<TeamsChallengeLeaderboard>("KotshiJsonAdapter(TeamsChallengeLeaderboard)") {

  init {
    StringDecoder.prepare(-8044551510385814123L)
  }

  private val leaderboardEntriesAdapter: JsonAdapter<List<ChallengeLeaderboardEntry>> =
      MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, ChallengeLeaderboardEntry::class.java), "leaderboardEntries", "adapter(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_entries")

  override fun fromJson(reader: JsonReader): TeamsChallengeLeaderboard? {
    if (reader.peek() === JsonReader.Token.NULL) {
        return reader.nextNull<TeamsChallengeLeaderboard>()
    }

    reader.beginObject()
    var leaderboardEntriesValue: List<ChallengeLeaderboardEntry>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated keys overwrite, so the last leaderboard_entries in the object wins. An empty
        // array yields an empty list, which passes the check below.
        0 -> leaderboardEntriesValue = leaderboardEntriesAdapter.fromJson(reader)
        else -> {
           reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperties: StringBuilder? = null
    if (leaderboardEntriesValue == null) missingProperties =
        MissingFieldHelper.appendMissing(missingProperties, "leaderboardEntries", "leaderboard_entries")
    if (missingProperties != null) {
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    } else {
      // The !! cannot fail here, because a null list would have set missingProperties and thrown
      // above.
      return TeamsChallengeLeaderboard(
          leaderboardEntries = leaderboardEntriesValue!!
        )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamsChallengeLeaderboard?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("leaderboard_entries")
    leaderboardEntriesAdapter.toJson(writer, value.leaderboardEntries)
    writer.endObject()
  }
}
