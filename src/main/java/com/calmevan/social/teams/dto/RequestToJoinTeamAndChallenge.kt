package com.calmevan.social.teams.dto

/**
 *
 * DTO for a request to join a team and a challenge, optionally with invite ID
 *
 */
public data class RequestToJoinTeamAndChallenge(
  public val teamId: String,
  public val challengeId: String,
  public val inviteId: String? = null
)
