/*
 * Classifies TeamRole values: ADMIN counts as owner, owner-or-secondary-admin covers ADMIN and
 * SECONDARY_ADMIN, and membership adds ACTIVE_MEMBER; any other role is not a member.
 */
@file:JvmName("TeamRoleKt")

package com.calmevan.social.dto.user

val TeamRole.isMember: Boolean
    get() {
        return when (this) {
            TeamRole.ADMIN, TeamRole.SECONDARY_ADMIN, TeamRole.ACTIVE_MEMBER -> true
            else -> false
        }
    }

val TeamRole.isOwner: Boolean
    get() {
        return this == TeamRole.ADMIN
    }

val TeamRole.isSecondaryAdmin: Boolean
    get() {
        return this == TeamRole.SECONDARY_ADMIN
    }

val TeamRole.isOwnerOrSecondaryAdmin: Boolean
    get() {
        return isOwner || isSecondaryAdmin
    }
