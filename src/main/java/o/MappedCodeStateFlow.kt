/*
 * Exposes a flow of code-state results as a flow of plain responses. Each upstream item goes
 * through a ResponseMapCollector built with the repository.
 */
package o

import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedCodeStateFlow(
    private val flow: Flow<CodeStateResult<RemoteLoginCodeStateResponse>>,
    private val repository: LoginCodeRepository
) : Flow<RemoteLoginCodeStateResponse> {

    override suspend fun collect(collector: FlowCollector<RemoteLoginCodeStateResponse>) {
        // Each collect call builds its own ResponseMapCollector, so separate collections share no
        // collector.
        flow.collect(ResponseMapCollector<RemoteLoginCodeStateResponse>(collector, repository))
    }

}
