package common

/**
 * The teams' requests that change a team: deleting it (its admin) and removing a member from it (a
 * member leaving, or a member removed by an admin).
 */
interface TeamsRepository {

    suspend fun deleteTeam(teamId: String): ModerationResult<Unit>

    suspend fun deleteUser(teamId: String, userId: String): ModerationResult<Unit>
}
