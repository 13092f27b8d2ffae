/*
 * Once a remote login code response arrives, records the fetch event with its timer name and
 * stored input; the response goes unread.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse

internal class FetchRemoteLoginCode(
    private val owner: AlvaRia,
    private val input: String
) {
    suspend fun onResponse(response: RemoteLoginCodeResponse) {
        owner.tracker.logEvent(
            "Fetch Remote Login Code",
            null,
            "Fetch Remote Login Code Timer",
            input
        )
    }
}
