/*
 * Holds a URL and a helper so fetch() can retrieve the remote login code state later.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

class RemoteLoginCodeFetcher(
    private val url: String,
    private val service: RemoteLoginHelper,
) {
    suspend fun fetch(): RemoteLoginCodeStateResponse = RemoteLoginHelper.fetchRemoteLoginCodeState(url, service)
}
