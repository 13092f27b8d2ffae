/*
 * Turns instructor previews into VerifiedInstructor items for the team details screen, returning
 * an empty list while the official-teams switch is off.
 */
package com.calmevan.social.team.details.model

import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.verification.Badge
import common.OfficialTeamsHelper
import shared.ItemList
import shared.toItemList
import javax.inject.Inject

class TeamDetailsInstructorMapper @Inject constructor(private val officialTeamsHelper: OfficialTeamsHelper) {
    fun mapToVerifiedInstructors(instructors: List<TeamMemberPreview>): ItemList<VerifiedInstructor> =
        when {
            officialTeamsHelper.isEnabled.not() -> emptyList()
            else -> instructors.map { it.toVerifiedInstructor() }.toItemList()
        }

    fun TeamMemberPreview.toVerifiedInstructor() = VerifiedInstructor(
        userId = userId,
        username = username,
        firstName = firstName,
        lastName = lastName,
        imageUrl = imageUrl,
        badge = if (isAnonymized) Badge.None else Badge.Verified
    )
}
