/*
 * Polls the claim endpoint and returns the first claimed remote add-shared-user id.
 */
package o

import com.raltabex.dto.ClaimRemoteAddSharedUsersResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class CancelAllFunction(
    private val duration: RemoteAddSharedUserRepository,
    private val cancelAll: String
) {
    /**
     * Poll results go through RetryableClaimFilterFlow and then ValueOfFlow, which maps them to an
     * id. first() suspends until one id is emitted, then cancels collection. A Failure that
     * reaches ValueOfFlow is thrown out of this call.
     */
    suspend fun cancel(): String {
        val flow: Flow<RequestResult<out ClaimRemoteAddSharedUsersResponse>> = RemoteAddSharedUserRepository.getPoller(duration).poll(RemoteAddSharedUserRepository.getPollInterval(), true) {
            RemoteAddSharedUserRepository.getApi(duration).claimRemoteAddSharedUsers(cancelAll)
        }
        val collector = RetryableClaimFilterFlow(flow, duration)
        val collector1 = ValueOfFlow(collector, duration)
        return collector1.first()
    }
}
