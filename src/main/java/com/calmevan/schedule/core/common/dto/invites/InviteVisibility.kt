package com.calmevan.schedule.core.common.dto.invites

/**
 * Sealed class which represents invite visibility.
 */
sealed class InviteVisibility {

    object Public : InviteVisibility()

    object Private : InviteVisibility()
}
