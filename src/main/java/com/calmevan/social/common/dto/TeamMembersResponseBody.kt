/*
 * A page of team members with pagination for fetching further pages.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.dto.user.TeamMember

import com.calmevan.social.common.dto.Pagination

data class TeamMembersResponseBody(
    val users: List<TeamMember>,
    val pagination: Pagination,
)
