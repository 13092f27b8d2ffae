package o

import com.raltabex.dto.ClaimRemoteAddSharedUsersResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RetryableClaimFilterCollector(
    private val downstream: FlowCollector<RequestResult<out ClaimRemoteAddSharedUsersResponse>>,
    private val duration: RemoteAddSharedUserRepository
) : FlowCollector<RequestResult<out ClaimRemoteAddSharedUsersResponse>> {

    override suspend fun emit(value: RequestResult<out ClaimRemoteAddSharedUsersResponse>) {
        // Retryable failures are dropped
        val shouldSkip = value
            .takeIf { it is RequestResult.Failure }
            ?.let {
                // This cast cannot fail, because takeIf above lets only Failure values through.
                RemoteAddSharedUserRepository.isRetryable(duration, (it as RequestResult.Failure).error)
            } ?: false

        // Every Success passes on, since no field of the claim response is checked.
        if (shouldSkip.not()) {
            downstream.emit(value)
        }
    }
}
