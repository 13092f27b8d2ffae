/*
 * Holds a team admin's identity and display data; labels default to empty and isAnonymized to
 * false.
 */
package com.calmevan.social.dto

import com.calmevan.social.dto.user.TeamUserLabel

data class TeamAdmin(
        val userId: String,
        val username: String,
        val firstName: String?,
        val lastName: String?,
        val imageUrl: UrlString,
        val labels: List<TeamUserLabel> = listOf(),
        val isAnonymized: Boolean = false
)
