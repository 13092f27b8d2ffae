/*
 * Fetches a remote login code through the repository's service using the given config, scopes and
 * extras, and emits that single response to the collector.
 */
package remotelogin

import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchRemoteLoginCodeFlow(
    private val outer: RemoteLoginRepository,
    private val config: RemoteLoginCodeConfig,
    private val list: List<Scope>,
    private val extras: RemoteLoginCodeExtras
) {

    suspend operator fun invoke(collector: FlowCollector<RemoteLoginCodeResponse>) : Unit {

        // Started before the request so the timer spans it; if the fetch throws, the emit below
        // never runs.
        RemoteLoginRepository.telemetryOf(outer).startTimer("Fetch Remote Login Code Timer")
        val response = RemoteLoginRepository.serviceOf(outer)
            .fetchRemoteLoginCode(config, list, extras)

        return collector.emit(response)
    }

}
