package common

/**
 * The teams' requests that change a team: deleting it (its admin), removing a member from it (a
 * member leaving, or a member removed by an admin), and joining it (an invitation's answer, or a
 * public team's join), and creating one (the create-team wizard), and switching its privacy (its
 * admin, on the team privacy settings).
 */
interface TeamsRepository {

    suspend fun deleteTeam(teamId: String): ModerationResult<Unit>

    suspend fun deleteUser(teamId: String, userId: String): ModerationResult<Unit>

    suspend fun respondToInvitation(teamId: String, response: com.calmevan.social.common.dto.InvitationResponse): ModerationResult<Unit>

    suspend fun joinPublicTeam(teamId: String): ModerationResult<Unit>

    suspend fun createTeam(content: com.calmevan.social.teams.create.model.CreateTeamFormContent): ModerationResult<Unit>
    /** The team of [teamId] (the team homepage loads it). */
    suspend fun getTeam(teamId: String): ModerationResult<com.calmevan.social.dto.team.TeamInfo>

    suspend fun updateTeamPrivacy(teamId: String, teamType: com.calmevan.social.dto.common.TeamType): ModerationResult<Unit>
}
