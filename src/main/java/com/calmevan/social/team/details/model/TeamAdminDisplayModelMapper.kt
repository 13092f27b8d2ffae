/*
 * Converts three API shapes of a team user (admin, member and member preview) into
 * TeamAdminDisplayModel. The badge and instructor flag come from two shared helpers that both
 * depend on the official-teams switch. Null admin and member names become empty strings so
 * fullName trims cleanly.
 */
package com.calmevan.social.team.details.model

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamMember
import com.calmevan.social.dto.user.TeamUserLabel
import com.calmevan.social.dto.user.isRaltabexInstructor
import com.calmevan.social.dto.user.isVerified
import com.calmevan.social.dto.verification.Badge
import common.OfficialTeamsHelper
import javax.inject.Inject

class TeamAdminDisplayModelMapper @Inject constructor(
    private val officialTeamsHelper: OfficialTeamsHelper
) {
    /**
     * Admins carry no role, so role keeps its null default.
     */
    fun mapFromTeamAdmin(teamAdmin: TeamAdmin) = TeamAdminDisplayModel(
        userId = teamAdmin.userId,
        username = teamAdmin.username,
        firstName = teamAdmin.firstName ?: "",
        lastName = teamAdmin.lastName ?: "",
        imageUrl = teamAdmin.imageUrl,
        badge = getDisplayBadge(teamAdmin.labels, teamAdmin.isAnonymized),
        isAnonymized = teamAdmin.isAnonymized,
        isInstructor = isInstructor(teamAdmin.labels)
    )

    fun mapFromTeamMember(teamMember: TeamMember) = TeamAdminDisplayModel(
        userId = teamMember.userId,
        username = teamMember.username,
        firstName = teamMember.firstName ?: "",
        lastName = teamMember.lastName ?: "",
        imageUrl = teamMember.imageUrl,
        role = teamMember.role,
        badge = getDisplayBadge(teamMember.labels, teamMember.isAnonymized),
        isAnonymized = teamMember.isAnonymized,
        isInstructor = isInstructor(teamMember.labels)
    )

    /**
     * Preview names are copied directly, with no empty-string fallback.
     */
    fun mapFromTeamMemberPreview(teamMemberPreview: TeamMemberPreview) = TeamAdminDisplayModel(
        userId = teamMemberPreview.userId,
        username = teamMemberPreview.username,
        firstName = teamMemberPreview.firstName,
        lastName = teamMemberPreview.lastName,
        imageUrl = teamMemberPreview.imageUrl,
        role = teamMemberPreview.role,
        badge = getDisplayBadge(teamMemberPreview.labels, teamMemberPreview.isAnonymized),
        isAnonymized = teamMemberPreview.isAnonymized,
        isInstructor = isInstructor(teamMemberPreview.labels)
    )

    fun getDisplayBadge(labels: List<TeamUserLabel>, isAnonymized: Boolean): Badge {
        // With the official-teams switch off, every user gets Badge.None whatever their labels.
        if (officialTeamsHelper.isEnabled.not()) {
            return Badge.None
        }
        // A verified or Raltabex-instructor label earns the badge unless the user is anonymized,
        // so an instructor with isAnonymized true yields Badge.None.
        val showBadge = (labels.isVerified() || labels.isRaltabexInstructor()) && isAnonymized.not()
        return if (showBadge) {
            Badge.Verified
        } else {
            Badge.None
        }
    }

    /**
     * Unlike the badge, this ignores anonymization: an anonymized instructor is still flagged true
     * while the switch is on.
     */
    fun isInstructor(labels: List<TeamUserLabel>) = officialTeamsHelper.isEnabled &&
        labels.isRaltabexInstructor()
}
