/*
 * Passes on only results that are final, unchanged, to the downstream collector.
 */
package o

import com.raltabex.dto.FetchRemoteAddSharedUserByIdResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ValuesFilterCollector(
    private val downstream: FlowCollector<RequestResult<out FetchRemoteAddSharedUserByIdResponse>>,
    private val duration: RemoteAddSharedUserRepository
) : FlowCollector<RequestResult<out FetchRemoteAddSharedUserByIdResponse>> {

    /**
     * The repository decides whether a failure is retryable. Non-retryable failures are forwarded
     * so that downstream sees the error.
     */
    override suspend fun emit(value: RequestResult<out FetchRemoteAddSharedUserByIdResponse>) {
        // Retryable failures and responses where the shared user is not added yet are dropped
        val shouldSkip = when (value) {
            is RequestResult.Failure -> RemoteAddSharedUserRepository.isRetryable(duration, value.error)
            is RequestResult.Success -> {
                // Example: when hasSharedUserBeenAdded is false, shouldSkip is true and nothing is
                // emitted. When it is true, the result is passed on.
                !value.data.hasSharedUserBeenAdded
            }
            else -> false
        }
        // Any other result kind yields false here and is forwarded as well.
        if (shouldSkip.not()) {
            downstream.emit(value)
        }
    }
}
