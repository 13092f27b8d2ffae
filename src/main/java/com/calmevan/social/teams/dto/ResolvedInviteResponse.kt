package com.calmevan.social.teams.dto

/**
 * Contains basic info about team, inviter, and challenge
 */
public data class ResolvedInviteResponse(
  public val invitedBy: InvitedBy,
  public val teamInfo: TeamInfo,
  public val challengeInfo: ChallengeInfo?
)
