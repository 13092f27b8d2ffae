/*
 * Sends the current user's tokens to the first connected watch and reacts to the shared auth sync
 * state. startSync checks that the token data is valid, clears pending messages, reads the tokens,
 * replaces any earlier timeout job, optionally schedules a new one, and then sends. The timeout
 * job is held in syncJob, and if it fires it forces a timed-out error state. The init collector
 * cancels that job whenever the state is not Authenticating.
 */
package o

import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * [WatchSyncService] that sends the user's token data to a connected watch.
 */

class WatchAuthSyncer @Injected constructor(
    private val messages: WatchMessageCallbacks,
    private val tokenRepository: TokenRepository,
    private val tokenStore: TokenStore,
    private val deviceManager: WearOsDeviceManager,
    private val scope: ApplicationScope,
    private val authHandler: WearOsAuthSyncStateHandler
) : WatchSyncService {

    /**
     * Volatile because syncJob is written and read from coroutines that may run on different
     * threads.
     */
    @Volatile
    private var syncJob: Job? = null

    override val authState: StateFlow<AuthSyncState> = authHandler.authenticationSyncState

    init {
        // Drop the timeout once authentication is no longer in progress.
        authState.onEach {
            when (it) {
                is AuthSyncState.Authenticating -> {
                    // Authenticating with no live timeout job, for example when syncJob is null,
                    // clears every pending and queued message.
                    if (syncJob == null || syncJob?.isCompleted == true) {
                        clearAllPending()
                    }
                }
                else -> cancelSyncJob()
            }
        }.launchIn(scope)
    }

    override fun hasValidTokenData(): Boolean {
        val userId = getCurrentUserId()
        val result = if (userId == null) {
            false
        } else {
            // Blocks the calling thread for at most 1000 ms. A timeout or missing token data gives
            // null, which becomes false.
            runBlocking(tokenStore.context()) {
                withTimeoutOrNull(1000) {
                    tokenRepository.getTokenData(userId)?.isValid()
                }
            } ?: false
        }
        Timber.d("hasValidTokenData(): result = [$result]")
        return result
    }

    override fun startSync(scope: CoroutineScope, timeoutMillis: Long) {
        scope.launch(tokenStore.context()) {
            if (hasValidTokenData()) {
                clearPending()

                // Target node: the first connected watch, if any.
                val targetCapableNodeId = deviceManager.getDevicesOfType(WearNetworkDeviceType.WATCH).firstOrNull()?.id
                // If the user id is gone by now, this returns without sending and leaves any
                // existing timeout untouched.
                val userId = getCurrentUserId() ?: return@launch

                // Throws if the token data or the refresh token is missing, which ends this
                // launched coroutine.
                val tokenData = requireNotNull(tokenRepository.getTokenData(userId))
                val refreshToken = requireNotNull(tokenData.refreshToken)
                val accessToken = tokenData.accessToken
                val expiration = tokenData.expiresAt

                // Cancelling first means at most one timeout job is held at a time.
                cancelSyncJob()
                // A zero or negative timeoutMillis sends with no timeout.
                if (timeoutMillis > 0) {
                    scheduleTimeout(scope, timeoutMillis)
                }

                // capableNodeId is null when no watch is connected.
                messages.sendTokenData(
                    capableNodeId = targetCapableNodeId,
                    userId = userId,
                    accesToken = accessToken,
                    refreshToken = refreshToken,
                    expiration = expiration
                )
            } else {
                Timber.e("syncTokenDataToWatch(): No valid token data")
            }
        }
    }

    private fun getCurrentUserId(): String? = tokenRepository.getUserId()

    private fun scheduleTimeout(scope: CoroutineScope, timeoutMillis: Long) {
        syncJob = scope.launch(tokenStore.context()) {
            // If the job is cancelled during the delay, onTimeout never runs.
            delay(timeoutMillis)
            onTimeout()
        }
    }

    private fun onTimeout() {
        clearPending()
        authHandler.forceUpdateState(AuthSyncState.AuthenticationSyncError.AuthenticationTimedOut)
    }

    private fun clearPending() {
        messages.clearPending()
    }

    private fun clearAllPending() {
        clearPending()
        // Runs after clearPending, so both the pending and the remaining queued messages are
        // dropped.
        messages.clearAll()
    }

    private fun cancelSyncJob() {
        syncJob?.cancel()
        syncJob = null
    }

    companion object
}
