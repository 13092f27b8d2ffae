@file:JvmName("TeamMembersWithStatusResponseBodyKt")

package com.calmevan.social.teams.dto

/**
 * Return the full name (first name + last name) of the team member. If all fields are null then
 * an empty string is returned
 */
public fun TeamMemberWithStatus.name(): String =
  arrayOf(firstName, lastName)
    .filterNotNull()
    .filterNot { it.isBlank() }
    .joinToString(separator = " ")
