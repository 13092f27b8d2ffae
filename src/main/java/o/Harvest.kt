package o

import com.calmevan.social.teams.dto.Teams
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import shared.HarvestConnectionApi

/**
 * The connection to the teams' service that o.TeamsRepository calls: CallistoServiceModule builds the
 * service on the first request, so a service that can't be built fails that request.
 */
class HarvestConnection @Inject constructor(private val service: Provider<HarvestConnectionApi>) {

    suspend fun fetchTeams(): Teams = service.get().getTeams()
}

/** The outcome of a request to the teams' service: its answer, or what made it fail. */
typealias Harvest<T> = Result<T>

/** Runs [block] and holds its answer, or the failure it threw (cancellation goes on up). */
suspend fun <T> runSuspend(block: suspend () -> T): Harvest<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** The outcome as a screen's load state: Success with the answer, or Error with the failure. */
fun <T> Harvest<T>.toState(): LoadedValue<T, Throwable> =
    fold({ LoadedValue.Success(it) }, { LoadedValue.Error(it) })
