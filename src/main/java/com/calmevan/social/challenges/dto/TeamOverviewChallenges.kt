package com.calmevan.social.challenges.dto

/**
 * An empty challengeCards list is allowed; both flags are set independently of it.
 */
data class TeamOverviewChallenges(
    /** True if the user has joined an active challenge. */
    val userHasJoinedActiveChallenge: Boolean,
    /** Whether to show the "See All" CTA. */
    val displaySeeAllCta: Boolean,
    /** A list of challenge cards to display on the team overview challenge section. */
    val challengeCards: List<TeamChallengeCard>
)
