@file:JvmName("UpdateTeamRequestBodyKt")

package com.calmevan.social.dto.team

/**
 * Specifies that the team should have no location.
 */
val RemoveTeamLocationRequest = TeamLocationUpdateRequest(
    null
)
