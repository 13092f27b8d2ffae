/*
 * Fetches the code state through the repository's client and emits that response into the
 * receiving collector, once per call.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RemoteLoginCodeStateResponse>.emitCodeState(
    repository: LoginCodeRepository,
    request: RemoteLoginCodeStateRequest
) {
    emit(repository.clientOf().fetchCodeState(request))
}
