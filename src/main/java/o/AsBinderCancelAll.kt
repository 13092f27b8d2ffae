/*
 * Adapts a flow of fetch results into a flow of strings by sending each upstream item through a
 * SharedUserIdCollector that wraps the caller's collector.
 */
package o

import com.raltabex.dto.FetchRemoteAddSharedUserByIdResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AsBinderCancelAll(
    private val source: Flow<RequestResult<out FetchRemoteAddSharedUserByIdResponse>>,
    private val duration: RemoteAddSharedUserRepository
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The local name shadows the parameter, so upstream items reach the caller only through
        // this wrapper.
        val collector = SharedUserIdCollector(collector, duration)
        source.collect(collector)
    }
}
