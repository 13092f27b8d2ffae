/*
 * Sets the fields every invite input subtype must provide; only the occasion slug may be null.
 */
package com.calmevan.schedule.core.common.dto.invites

import com.raltabex.dto.FitnessDiscipline

sealed class InviteInput {
    abstract val fitnessDiscipline: FitnessDiscipline
    abstract val invitedUsers: List<InvitedUserInput>
    abstract val occasionSlug: String?
    abstract val hostId: String
    abstract val hostName: String
}
