/*
 * Filters a flow of fetch results by wrapping the caller's collector in a ValuesFilterCollector.
 * Retryable failures and results whose shared user is not yet added are dropped, and the rest pass
 * through.
 */
package o

import com.raltabex.dto.FetchRemoteAddSharedUserByIdResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AsBinderValues(
    private val source: Flow<RequestResult<out FetchRemoteAddSharedUserByIdResponse>>,
    private val duration: RemoteAddSharedUserRepository
) : Flow<RequestResult<out FetchRemoteAddSharedUserByIdResponse>> {
    /**
     * Each call to collect runs the source again with a fresh filter wrapper.
     */
    override suspend fun collect(collector: FlowCollector<RequestResult<out FetchRemoteAddSharedUserByIdResponse>>) {
        val collector = ValuesFilterCollector(collector, duration)
        source.collect(collector)
    }
}
