package com.calmevan.social.teams.dto

import com.calmevan.social.dto.common.TeamType

/**
 * Sealed class representing a type of team invite; either a team invite or a team invite for a
 * challenge that the team is part of.
 */
sealed class TeamOrChallengeInviteParams {
  /** Contains all the necessary data required to display a team invitation to a user. */
  data class TeamParams(
    /** ID of the team. */
    val teamId: String,
    /** Name of the team. */
    val teamName: String,
    /** Type of the team. */
    val teamType: TeamType,
    /** Name of the user that invited the current or prospective user to the team. */
    val inviterName: String,
    /** A fetchable URL for the inviter's profile image. */
    val inviterImageUrl: String,
    /** An ID for the team invite. */
    val inviteId: String? = null,
  )

  /**
   * Challenge half of a ChallengeInvitation. Unlike TeamInvitation and ChallengeInvitation, it
   * does not extend the sealed class, so a when over TeamOrChallengeInviteParams never sees it;
   * here it appears only paired with TeamParams.
   */
  data class ChallengeParams(
    /** ID of the challenge. */
    val challengeId: String,
    /** Name of the challenge. */
    val challengeName: String,
  )

  /** Represents an invitation to join a team. */
  data class TeamInvitation(val teamParams: TeamParams) : TeamOrChallengeInviteParams()

  /**
   * Represents an invitation to do a challenge that relates to a team.
   *
   * @property teamParams the parameters relating to team invite itself.
   * @property challengeParams parameters relating to the challenge someone is being invited to do.
   */
  data class ChallengeInvitation(
    val teamParams: TeamParams,
    val challengeParams: ChallengeParams,
  ) : TeamOrChallengeInviteParams()
}
