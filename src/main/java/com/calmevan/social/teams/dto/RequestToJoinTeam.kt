package com.calmevan.social.teams.dto

/**
 * DTO for a request to join a team, optionally with an invite ID
 */
public data class RequestToJoinTeam(
  public val teamId: String,
  public val inviteId: String? = null
)
