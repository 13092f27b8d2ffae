/*
 * Derives team facts from a user's permission list: whether they may post, which TeamRole they
 * hold and whether they have joined. It also maps permissions to the post attachments on offer.
 */
@file:JvmName("UserPermissionKt")

package com.calmevan.social.dto.team.details.permissions

import com.calmevan.social.dto.user.TeamRole

fun List<UserPermission>.canUserPostToTeam() = contains(UserPermission.FEED_POSTS_CREATE)

/**
 * The first matching branch wins, so [TEAM_LEAVE, TEAM_TEAMMATES_BAN] gives SECONDARY_ADMIN. An
 * empty list and both join branches give UNINVITED.
 */
fun List<UserPermission>.determineUserRoleBasedOnPermissions(): TeamRole = when {
    contains(UserPermission.TEAM_DELETE) -> TeamRole.ADMIN
    any {
        it == UserPermission.TEAM_TEAMMATES_REMOVE || it == UserPermission.TEAM_JOIN_REQUEST_WRITE || it == UserPermission.TEAM_TEAMMATES_BAN
    } -> TeamRole.SECONDARY_ADMIN
    contains(UserPermission.TEAM_LEAVE) -> TeamRole.ACTIVE_MEMBER
    contains(UserPermission.TEAM_REQUESTED_TO_JOIN) -> TeamRole.REQUESTED_TO_JOIN
    contains(UserPermission.TEAM_JOIN) -> TeamRole.UNINVITED
    contains(UserPermission.TEAM_REQUEST_TO_JOIN) -> TeamRole.UNINVITED
    else -> TeamRole.UNINVITED
}

fun List<UserPermission>.hasUserJoinedTeamBasedOnUserPermissions(): Boolean {
    // An empty list counts as joined; otherwise any join-stage permission means not joined, e.g.
    // [TEAM_JOIN, FEED_READ] gives false.
    if (isEmpty()) return true
    return none {
        it == UserPermission.TEAM_JOIN ||
                it == UserPermission.TEAM_REQUEST_TO_JOIN ||
                it == UserPermission.TEAM_REQUESTED_TO_JOIN
    }
}

fun List<CreatePostPermission>.isAddingLinkAttachmentAllowed() =
    contains(CreatePostPermission.ATTACH_LINK)

fun List<CreatePostPermission>.isAddingPhotoAttachmentAllowed() =
    contains(CreatePostPermission.ATTACH_PHOTO)

fun List<UserPermission>.toCreatePostPermissions(
    isLinkPostingEnabled: Boolean,
    isPhotoPostingEnabled: Boolean
): List<CreatePostPermission> = mapNotNull {
    // Any element other than FEED_POSTS_ATTACH_LINK maps to ATTACH_PHOTO, so [FEED_READ,
    // TEAM_LEAVE] with photos enabled gives two ATTACH_PHOTO entries; a disabled flag drops the
    // element.
    when (it) {
        UserPermission.FEED_POSTS_ATTACH_LINK -> if (isLinkPostingEnabled) CreatePostPermission.ATTACH_LINK else null
        else -> if (isPhotoPostingEnabled) CreatePostPermission.ATTACH_PHOTO else null
    }
}
