/*
 * A page of team invitation candidates together with its pagination data.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.common.dto.Pagination

data class TeamInvitationCandidatesResponseBody(
    val users: List<TeamInvitationCandidate>,
    val pagination: Pagination,
)
