/*
 * Display data for a team challenge details card: the countdown and length texts are required,
 * while the button, progress text and percentage are nullable.
 */
package com.calmevan.social.challenges.dto

import support.StringDecoder

data class TeamChallengeDetailsCardMetadata(
  val countdownDisplayText: String,
  val challengeLengthDisplayText: String,
  val ctaButton: TeamCtaButton?,
  val progressDisplayText: String?,
  val completionPercentage: Double?,
) {
  init {
    StringDecoder.prepare(-572018497063694097L)
  }
}
