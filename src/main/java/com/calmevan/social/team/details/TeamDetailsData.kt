package com.calmevan.social.team.details

import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamUserLabel
import com.calmevan.social.team.common.util.Result
import com.calmevan.social.team.details.model.TeamAdminDisplayModel
import com.calmevan.social.team.details.model.TeamAdminDisplayModelMapper
import com.raltabex.dto.FitnessDiscipline
import common.ModerationResult

/**
 * The team details page's answer: the team, as the teams' service gives it to the signed-in member,
 * whose role in it is [userRole].
 */
data class TeamDetailsData(val team: Team, val userRole: TeamInfo.AuthorsRole?) {

    /** Whether the member may open the teammates list: a member of the team (owner, admin or active member). */
    fun canMemberAccess(): Boolean = userRole == OWNER || userRole == ADMIN || userRole == TeamInfo.AuthorsRole.ACTIVE_MEMBER

    /** Whether the member may open the team's settings: its owner or an admin. */
    fun canViewTeamSettings(): Boolean = userRole == OWNER || userRole == ADMIN

    data class Team(
        val teamId: String,
        val tenancy: Tenancy,
        val teamInfo: Info,
        val memberCount: Int,
        val members: List<Member>?,
    )

    /** The kind of tenant the team belongs to, as the service names it (null when unnamed). */
    data class Tenancy(val type: String?)

    data class Info(
        val name: String,
        val description: String,
        val icon: Image,
        val type: TeamType,
        val activeChallengeCount: Int,
        val location: TeamLocation?,
        val fitnessDisciplines: List<FitnessDiscipline>,
        val verifiedInstructors: List<TeamMemberPreview>,
    )

    data class Image(val urls: Urls)

    /** An image's address at the screen's 1x density. */
    data class Urls(val f1x: String?)

    data class Member(val user: User, val role: TeamInfo.AuthorsRole)

    data class User(
        val userId: String,
        val username: String,
        val firstName: String?,
        val lastName: String?,
        val profileImage: Image,
        val labels: List<TeamUserLabel> = emptyList(),
        val isAnonymized: Boolean = false,
    )
}

/** The team member roles the page sorts its members by. */
internal val OWNER = TeamInfo.AuthorsRole.OWNER
internal val ADMIN = TeamInfo.AuthorsRole.ADMIN

fun <T> ModerationResult<T>.toResult(): Result<T> = when (this) {
    is ModerationResult.Success -> Result.Success(value)
    is ModerationResult.Failure -> Result.Error(throwable)
}

/** The owner or an admin as the page shows them, by the mapper's badge and instructor rules. */
fun TeamAdminDisplayModelMapper.from(member: TeamDetailsData.Member): TeamAdminDisplayModel = TeamAdminDisplayModel(
    userId = member.user.userId,
    username = member.user.username,
    firstName = member.user.firstName ?: "",
    lastName = member.user.lastName ?: "",
    imageUrl = member.user.profileImage.urls.f1x,
    badge = getDisplayBadge(member.user.labels, member.user.isAnonymized),
    isInstructor = isInstructor(member.user.labels),
    isAnonymized = member.user.isAnonymized,
)

/** The team details page's one-off events, which its fragment shows as toasts. */
sealed interface TeamDetailsViewEvent {
    data class AccepterError(val message: String) : TeamDetailsViewEvent
}
