/*
 * Wraps the shared-user API calls for callers that need one result. claimSharedUser and
 * addSharedUser poll the client and drop retryable HTTP errors. On the first result they keep,
 * they stop polling and return its id or rethrow its error. addSharedUser also skips responses
 * whose added flag is false and bounds the whole wait. The other calls are single requests inside
 * ApiCalls.safeApiCall.
 */
package o

import com.raltabex.dto.EndUserOnboardingResponse
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

class SharedUserRepository @Inject constructor(private val adapter: SharedUserApi, private val client: SharedUserClient) {
    suspend fun claimSharedUser(id: String): ApiResult<String> = ApiCalls.safeApiCall {
        client.poll(shortTimeoutMillis, true) { adapter.claimRemoteAddSharedUsers(id) }
            // Retryable HTTP errors are skipped so polling goes on
            .filter { !(it is ApiResult.Error && shouldRetry(it.exception)) }
            .map {
                // Polling is stopped before the branch, so it also ends when the kept result is an
                // error that is then thrown.
                client.stopPolling()
                when (it) {
                    is ApiResult.Success -> it.data.remoteAddSharedUserId
                    is ApiResult.Error -> throw it.exception
                }
            }
            .first()
    }

    @Throws(TimeoutException::class)
    suspend fun addSharedUser(userId: String, sharedId: String): String {
        // Yields null once 30000 ms pass without a kept result, and the elvis turns that into
        // TimeoutException. The message shows the bare number 30000 with no unit.
        return withTimeoutOrNull(addTimeoutMillis) {
            client.poll(shortTimeoutMillis, true) { adapter.fetchRemoteAddSharedUserById(userId, sharedId) }
                // Skip retryable HTTP errors and responses where the user has not been added yet
                .filter {
                    !(it is ApiResult.Error && shouldRetry(it.exception)) &&
                        !(it is ApiResult.Success && !it.data.hasSharedUserBeenAdded)
                }
                .map {
                    client.stopPolling()
                    when (it) {
                        is ApiResult.Success -> it.data.remoteAddSharedUserId
                        is ApiResult.Error -> throw it.exception
                    }
                }
                .first()
        } ?: throw TimeoutException("Failed to get add shared user response in $addTimeoutMillis")
    }

    suspend fun endUserOnboarding(first: String, second: String): ApiResult<EndUserOnboardingResponse> =
        ApiCalls.safeApiCall {
            adapter.endUserOnboarding(first, second)
        }

    suspend fun cancelSharedUser(first: String, second: String) =
        isSuccess(ApiCalls.safeApiCall {
            adapter.cancelRemoteAddSharedUser(first, second)
        })

    /**
     * Only HttpException can be retried. Any other exception type passes the filters and ends
     * polling with that error.
     */
    private fun shouldRetry(e: Throwable) =
        e is HttpException && HttpErrors.isRetryable(e)

    companion object {
        private val shortTimeoutMillis = TimeUnit.SECONDS.toMillis(5)
        // Caps only addSharedUser. claimSharedUser has no overall limit of its own.
        private val addTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
    }
}
