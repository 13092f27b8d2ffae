/*
 * Carries one team invitation as a Parcelable value, so it can travel inside fragment arguments;
 * the challenge id, challenge name and invite id are optional and default to null.
 */
package com.calmevan.social.teams.invitations

import android.os.Parcelable
import com.calmevan.social.dto.common.TeamType
import kotlinx.parcelize.Parcelize
import shared.TeamInviteSource

@Parcelize
data class TeamInviteData(
    val teamId: String,
    val teamName: String,
    val inviterName: String,
    val inviterId: String?,
    val inviterImageUrl: String?,
    val teamInviteSource: TeamInviteSource,
    val teamType: TeamType,
    val challengeId: String? = null,
    val challengeName: String? = null,
    val inviteId: String? = null
) : Parcelable
