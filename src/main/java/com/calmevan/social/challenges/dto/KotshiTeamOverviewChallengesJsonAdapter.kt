/*
 * Converts a TeamOverviewChallenges to and from a JSON object holding two boolean flags and a list
 * of team challenge cards. fromJson reads each recognised key into a local, tracks the booleans
 * with separate set flags and skips anything else. Once the object closes, it throws a single
 * JsonDataException naming every required field still absent. toJson writes the three keys in a
 * fixed order. The list adapter is obtained once from Moshi for List<TeamChallengeCard> and
 * handles the card elements in both directions.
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

class KotshiTeamOverviewChallengesJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<TeamOverviewChallenges>("KotshiJsonAdapter(TeamOverviewChallenges)") {

  init {
    StringDecoder.prepare(-8238668556884944264L)
  }

  /**
   * Built from a parameterized type so Moshi resolves an adapter for the element type
   * TeamChallengeCard rather than for a raw List.
   */
  private val challengeCardsAdapter: JsonAdapter<List<TeamChallengeCard>> =
      MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TeamChallengeCard::class.java), "challengeCards", "adapter(...)")

  /**
   * Positions here map to the when branches below: 0 is user_has_joined_active_challenge, 1 is
   * display_see_all_cta and 2 is challenge_cards.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_has_joined_active_challenge", "display_see_all_cta", "challenge_cards")

  override fun fromJson(reader: JsonReader): TeamOverviewChallenges? {
    if (reader.peek() === JsonReader.Token.NULL) {
        return reader.nextNull<TeamOverviewChallenges>()
    }

    reader.beginObject()
    var userHasJoinedActiveChallengeIsSet: Boolean = false
    var userHasJoinedActiveChallengeValue: Boolean = false
    var displaySeeAllCtaIsSet: Boolean = false
    var displaySeeAllCtaValue: Boolean = false
    var challengeCardsValue: List<TeamChallengeCard>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed but does not set the flag, so
          // {"user_has_joined_active_challenge": null} ends up reported as missing rather than
          // treated as false.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          userHasJoinedActiveChallengeValue = reader.nextBoolean()
          userHasJoinedActiveChallengeIsSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          displaySeeAllCtaValue = reader.nextBoolean()
          displaySeeAllCtaIsSet = true
          }
        }
        // A null result from the list adapter leaves the field counted as missing below, while an
        // empty list is accepted.
        2 -> challengeCardsValue = challengeCardsAdapter.fromJson(reader)
        else -> {
           reader.skipName()
           reader.skipValue()
        }
      }
    }
    reader.endObject()
    var missingProperties: StringBuilder? = null
    if (!userHasJoinedActiveChallengeIsSet) missingProperties = MissingFieldHelper.appendMissing(missingProperties, "userHasJoinedActiveChallenge", "user_has_joined_active_challenge")
    if (!displaySeeAllCtaIsSet) missingProperties = MissingFieldHelper.appendMissing(missingProperties, "displaySeeAllCta", "display_see_all_cta")
    if (challengeCardsValue == null) missingProperties =
        MissingFieldHelper.appendMissing(missingProperties, "challengeCards", "challenge_cards")
    if (missingProperties != null) {
      // All three checks run before throwing, so an object missing both flags produces one
      // exception with both names appended, followed by the reader path.
      throw JsonDataException(missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    } else {
      return TeamOverviewChallenges(
          userHasJoinedActiveChallenge = userHasJoinedActiveChallengeValue,
          displaySeeAllCta = displaySeeAllCtaValue,
          challengeCards = challengeCardsValue!!
        )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamOverviewChallenges?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_has_joined_active_challenge")
    writer.value(value.userHasJoinedActiveChallenge)
    writer.name("display_see_all_cta")
    writer.value(value.displaySeeAllCta)
    writer.name("challenge_cards")
    challengeCardsAdapter.toJson(writer, value.challengeCards)
    writer.endObject()
  }
}
