package com.calmevan.social.team.details.model

import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.verification.Badge
import common.OfficialTeamsHelper
import o.dps
import o.dwn
import o.igo
import javax.inject.Inject as l7e

class TeamDetailsInstructorMapper @l7e constructor(private val officialTeamsHelper: OfficialTeamsHelper) {
    fun mapToVerifiedInstructors(instructors: List<TeamMemberPreview>): igo =
        when {
            // With official teams disabled, no instructor is mapped.
            officialTeamsHelper.isEnabled.not() -> dps.A()
            else -> dwn.e0(instructors.map { it.toVerifiedInstructor() })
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
