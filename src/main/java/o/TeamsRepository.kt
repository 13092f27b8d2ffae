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

    /** The member's teams as a screen's state: loaded, or the request's error. */
    suspend fun loadTeams(): shared.ViewState<Teams> =
        fetchTeams().fold({ shared.ViewState.Loaded(it) }, { shared.ViewState.Error(it) })

    /** Asks the teams' service for the member's teams again; a failed request is logged. */
    suspend fun refreshTeams() {
        fetchTeams().onFailure { AppLogger.log("refreshing the teams failed: $it") }
    }
}
