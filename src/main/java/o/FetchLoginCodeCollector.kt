/*
 * Logs a timed event, tagged with tag, through the tracker from
 * RemoteLoginManager.getTracker(failure) each time it receives a fetched login code response.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse

internal class FetchLoginCodeCollector(
    private val failure: RemoteLoginManager,
    private val tag: String,
) : suspend (RemoteLoginCodeResponse) -> Unit {
    override suspend fun invoke(response: RemoteLoginCodeResponse) {
        // The timer name is the one LoginCodeFlow starts, and the response content is never read.
        RemoteLoginManager.getTracker(failure).logTimedEvent(
            "Fetch Remote Login Code",
            null,
            "Fetch Remote Login Code Timer",
            tag
        )
    }
}
