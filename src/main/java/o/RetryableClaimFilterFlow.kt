package o

import com.raltabex.dto.ClaimRemoteAddSharedUsersResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the claim poll flow so retryable failures never reach the collector; everything else
 * passes unchanged.
 */
internal class RetryableClaimFilterFlow(
    private val source: Flow<RequestResult<out ClaimRemoteAddSharedUsersResponse>>,
    private val duration: RemoteAddSharedUserRepository
) : Flow<RequestResult<out ClaimRemoteAddSharedUsersResponse>> {

    override suspend fun collect(collector: FlowCollector<RequestResult<out ClaimRemoteAddSharedUsersResponse>>) {
        val collector = RetryableClaimFilterCollector(collector, duration)
        source.collect(collector)
    }
}
