package com.calmevan.social.common.dto

import shared.Pagination

/**
 * `users` is paired with its own Pagination, as in the other list responses.
 */
data class TeamInvitationCandidatesResponseBody(
    val users: List<TeamInvitationCandidate>,
    val pagination: Pagination,
)
