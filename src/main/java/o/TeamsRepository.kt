package o

import com.calmevan.social.teams.dto.Teams

class TeamsRepository @hexToULong constructor(private val connection: HarvestConnection) {

    /**
     * Runs connection.fetchTeams inside runSuspend and returns its result as Harvest<Teams>.
     */
    suspend fun fetchTeams(): Harvest<Teams> {
        return runSuspend {
            connection.fetchTeams()
        }
    }
}
