/*
 * Groups team challenge cards into a required list of TeamChallenge entries and an optional list
 * of QuickStartChallenge entries.
 */
package com.calmevan.social.challenges.dto

import support.StringDecoder

data class TeamChallenges(
  val challenges: List<TeamChallengeCard.TeamChallenge>,
  val quickStartChallenges: List<TeamChallengeCard.QuickStartChallenge>?,
) {
  init {
    StringDecoder.prepare(-7381311547488906652L)
  }
}
