package o

import com.raltabex.dto.CancelRemoteAddSharedUserResponse
import com.raltabex.dto.ClaimRemoteAddSharedUsersResponse
import com.raltabex.dto.FetchRemoteAddSharedUserByIdResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

/**
 * Adds, claims and cancels shared users that are added remotely. Its flows poll the api through
 * the poller until a result arrives that is final: retryable failures are skipped and polling goes
 * on (see RetryableClaimFilterCollector, ValuesFilterCollector).
 */
interface RemoteAddSharedUserRepository {
    val api: Api

    val poller: Poller

    /** Whether polling goes on after this error. */
    fun isRetryable(error: Throwable): Boolean

    /** The remote-add-shared-user calls of the server. */
    interface Api {
        suspend fun addSharedUser(userId: String, remoteAddSharedUserId: String): FetchRemoteAddSharedUserByIdResponse

        suspend fun claimRemoteAddSharedUsers(userId: String): ClaimRemoteAddSharedUsersResponse

        suspend fun cancelRemoteAddSharedUser(userId: String, remoteAddSharedUserId: String): CancelRemoteAddSharedUserResponse
    }

    /** Repeats a request every interval and emits each outcome, until stopped. */
    interface Poller {
        fun <T> poll(intervalMillis: Long, immediate: Boolean, request: suspend () -> T): Flow<RequestResult<T>>

        fun stop()
    }

    companion object {
        /** Five seconds between polls. */
        private val POLL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(5)

        @JvmStatic
        fun getApi(repository: RemoteAddSharedUserRepository): Api = repository.api

        @JvmStatic
        fun getPoller(repository: RemoteAddSharedUserRepository): Poller = repository.poller

        @JvmStatic
        fun getPollInterval(): Long = POLL_INTERVAL_MILLIS

        @JvmStatic
        fun isRetryable(repository: RemoteAddSharedUserRepository, error: Throwable): Boolean =
            repository.isRetryable(error)
    }
}
