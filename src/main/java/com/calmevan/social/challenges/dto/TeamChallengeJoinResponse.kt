/*
 * Result of joining a team challenge: a success flag plus the challenge instance id.
 */
package com.calmevan.social.challenges.dto

import support.StringDecoder

data class TeamChallengeJoinResponse(
  val isSuccess: Boolean,
  val challengeInstanceId: String,
) {
  init {
    StringDecoder.prepare(-8191401077134228010L)
  }
}
