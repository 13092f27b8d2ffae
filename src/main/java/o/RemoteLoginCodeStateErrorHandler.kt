package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed remote login code state request, then rethrows the error.
internal fun remoteLoginCodeStateErrorHandler(
    repository: RemoteLoginRepository,
    source: String
): suspend FlowCollector<RemoteLoginCodeStateResponse>.(Throwable) -> Unit = { error ->
    RemoteLoginRepository.reporter(repository)
        .report("Remote Login Code State", error, null, "Remote Login Code State Timer", source)
    throw error
}
