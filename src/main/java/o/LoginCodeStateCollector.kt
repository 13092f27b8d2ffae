/*
 * Logs a timed event, tagged with tag, through the manager's tracker for each login code state
 * response it receives, and ignores the response contents.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

internal class LoginCodeStateCollector(
    private val failure: RemoteLoginManager,
    private val tag: String,
) : suspend (RemoteLoginCodeStateResponse) -> Unit {
    override suspend fun invoke(response: RemoteLoginCodeStateResponse) {
        // The timer named here is separate from the fetch timer.
        RemoteLoginManager.getTracker(failure).logTimedEvent(
            "Remote Login Code State",
            null,
            "Remote Login Code State Timer",
            tag
        )
    }
}
