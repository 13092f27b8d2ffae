/*
 * Logs a remote login code state error with its timer name and stored input, then rethrows it.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoginCodeStateErrorCoroutine(
    private val owner: AlvaRia,
    private val input: String
) {
    suspend fun handle(collector: FlowCollector<RemoteLoginCodeStateResponse>, error: Throwable) {
        owner.tracker.logError(
            "Remote Login Code State",
            error,
            null,
            "Remote Login Code State Timer",
            input
        )
        // Nothing is emitted to the collector, and the original error propagates unchanged to the
        // caller.
        throw error
    }
}
