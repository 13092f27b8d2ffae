/*
 * Checks whether the current user has valid token data and sends it through the auth store to the
 * first connected watch. Each sync can arm a timeout job; if it fires, the store is reset and the
 * state is forced to a timed-out error. The handler's auth sync state flow drives the rest: any
 * state other than authenticating cancels that job, while authenticating with no job or a finished
 * one clears the store. The volatile job field is the state shared by the sync coroutine, the
 * timeout coroutine and the state collector.
 */
package lorvitia

import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject as InjectConstructor

class AccessTokenManager2 @InjectConstructor constructor(
    private val authStore: AuthStore,
    private val tokenRepository: TokenRepository,
    private val appDispatchers: AppDispatchers,
    private val wearOsDeviceManager: WearOsDeviceManager,
    private val scope: ApplicationScope,
    private val wearTokenSyncStateHandler: WearOsAuthSyncStateHandler,
) : WearTokenSync {

    /**
     * Written from IO-dispatcher coroutines and read by the state collector; null means no timeout
     * is armed.
     */
    @Volatile
    private var syncJobInternal: Job? = null

    private val authenticationSyncState: StateFlow<AuthSyncState> =
        wearTokenSyncStateHandler.authenticationSyncState

    // Cancels the pending sync timeout once authentication is no longer in progress, and clears
    // the auth store when authentication runs without an active sync timeout.
    init {
        getAuthenticationSyncState().onEach { state ->
            when (state) {
                is AuthSyncState.Authenticating -> {
                    // For example, Authenticating arriving before any sync has run, or after
                    // resetSyncJob nulled the field, clears the store at once.
                    if (syncJobInternal == null) {
                        clearAuthStore()
                        return@onEach
                    }
                    syncJobInternal?.let {
                        // A job that is finished but still referenced counts the same as no job.
                        if (it.isCompleted) {
                            clearAuthStore()
                        }
                    }
                }
                else -> {
                    resetSyncJob()
                }
            }
        }.launchIn(scope as CoroutineScope)
    }

    /**
     * Represents the current user's id.
     */
    private val userId: String?
        get() = tokenRepository.getCurrentUserId()

    override fun hasValidTokenData(): Boolean {
        val id = userId
        val result = if (id == null) {
            false
        } else {
            // Blocks the calling thread for at most one second; a timeout or missing token data
            // both give false.
            runBlocking(appDispatchers.io) {
                withTimeoutOrNull(timeMillis = 1000L) {
                    tokenRepository.getTokenData(id)?.isValid() ?: false
                }
            } ?: false
        }
        timber.log.Timber.d("hasValidTokenData(): result = [$result]")
        return result
    }

    override fun syncTokenDataToWatch(scope: CoroutineScope, timeoutMillis: Long) {
        scope.launch(appDispatchers.io) {
            if (!hasValidTokenData()) {
                timber.log.Timber.e("syncTokenDataToWatch(): No valid token data")
                return@launch
            }
            // The store is reset before any watch or token lookup, so each sync starts from a
            // reset store even if it later returns early.
            resetAuthStore()
            // Only the first watch returned is used; with none connected, the node id stays null
            // and is still passed to the store.
            val connectedWatch = wearOsDeviceManager.getDevicesOfType(WearNetworkDeviceType.WATCH).firstOrNull()
            val sourceNodeId = connectedWatch?.id

            val currentUserId = userId ?: return@launch
            // If the token data or its refresh token is gone since the validity check, this throws
            // inside the launched coroutine and nothing is synced.
            val tokenData = requireNotNull(tokenRepository.getTokenData(currentUserId))
            val refreshToken = requireNotNull(tokenData.refreshToken)

            // Cancelling the earlier timeout first keeps at most one timeout job referenced; a
            // zero or negative timeout arms none.
            resetSyncJob()
            if (timeoutMillis > 0L) {
                scheduleSyncReset(scope = scope, timeoutMillis = timeoutMillis)
            }

            authStore.syncTokensToWatch(
                sourceNodeId,
                currentUserId,
                tokenData.accessToken,
                refreshToken,
                tokenData.expiresAt
            )
        }
    }

    override fun getAuthenticationSyncState(): StateFlow<AuthSyncState> = authenticationSyncState

    private fun resetSyncJob() {
        syncJobInternal?.cancel()
        syncJobInternal = null
    }

    // Marks the sync as timed out once the delay passes without the job being cancelled.
    private fun scheduleSyncReset(scope: CoroutineScope, timeoutMillis: Long) {
        // The job is stored so resetSyncJob and the state collector can cancel or inspect it.
        syncJobInternal = scope.launch(appDispatchers.io) {
            delay(timeoutMillis)
            onSyncTimedOut()
        }
    }

    private fun resetAuthStore() {
        authStore.reset()
    }

    private fun onSyncTimedOut() {
        resetAuthStore()
        wearTokenSyncStateHandler.forceUpdateState(AuthSyncState.AuthenticationSyncError.AuthenticationTimedOut)
    }

    /**
     * Resets the store before clearing it, the same reset the timeout and sync paths use.
     */
    private fun clearAuthStore() {
        resetAuthStore()
        authStore.clear()
    }

    companion object
}
