/*
 * A post has either no context or a team's id, name and icon.
 */
package com.calmevan.social.common.dto

sealed interface PostContext {
    data object None : PostContext
    data class TeamInfo(
        val teamId: String,
        val teamName: String,
        val teamIconUrl: String,
    ) : PostContext
}
