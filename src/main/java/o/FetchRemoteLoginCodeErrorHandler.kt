package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed remote login code fetch, then rethrows the error.
internal fun fetchRemoteLoginCodeErrorHandler(
    repository: RemoteLoginRepository,
    source: String
): suspend FlowCollector<RemoteLoginCodeResponse>.(Throwable) -> Unit = { error ->
    RemoteLoginRepository.reporter(repository)
        .report("Fetch Remote Login Code", error, null, "Fetch Remote Login Code Timer", source)
    throw error
}
