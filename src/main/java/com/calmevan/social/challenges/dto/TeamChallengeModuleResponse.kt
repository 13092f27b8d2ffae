/*
 * Holds a non-null list of JoinedChallenge entries for the team challenge module.
 */
package com.calmevan.social.challenges.dto

import support.StringDecoder

data class TeamChallengeModuleResponse(
  val challenges: List<JoinedChallenge>
) {
  init {
    StringDecoder.prepare(2958740648674073813L)
  }
}
