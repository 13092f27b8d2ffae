/*
 * Builds display names from a TeamMember, falling back to username when first and last names are
 * null or blank, and matches invitations against lowercased role names.
 */
@file:JvmName("TeamMemberKt")

package com.calmevan.social.dto.user

fun TeamMember.fullUserName(): String {
    return "${firstName ?: ""} ${lastName ?: ""}".trim()
}

fun TeamMember.hasName(): Boolean {
    return fullUserName().isNotBlank()
}

fun TeamMember.nameToDisplay(): String {
    return when {
        hasName() -> fullUserName()
        else -> username
    }
}

fun TeamMember.hasElevatedRoleInvitation(role: TeamRole): Boolean {
    return elevatedRoleInvitations.contains(role.name.lowercase())
}
