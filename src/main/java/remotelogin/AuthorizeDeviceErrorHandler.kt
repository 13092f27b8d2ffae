/*
 * Logs a failed device authorization under the same timer label that AuthorizeDeviceFlow starts,
 * adding the given timer name; the collector is never used.
 */
package remotelogin

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class AuthorizeDeviceErrorHandler(private val outer: RemoteLoginRepository, private val timerName: String) {

    // Reports the failure, then rethrows it.
    @Throws(Throwable::class)
    suspend operator fun invoke(collector: FlowCollector<Response<Unit>>, error: Throwable) {

        RemoteLoginRepository.telemetryOf(outer).logFailure("Remote Login Authorize Device",
            error, null, "Remote Login Authorize Device Timer", timerName)

        // Rethrowing after logging means the original error still ends the flow for its collector.
        throw error
    }
}
