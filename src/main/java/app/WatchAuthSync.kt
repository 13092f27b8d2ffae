/*
 * Contract for syncing auth token data to a watch and observing the state of that sync.
 */
package app

import com.calmevan.wearos.common.auth.AuthSyncState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface WatchAuthSync {
    /**
     * Stream of authentication synchronization state.
     */
    val authSyncState: StateFlow<AuthSyncState>

    val isSyncing: Boolean

    /**
     * Callers get a 5,000 ms timeout unless they pass their own.
     */
    fun syncTokenDataToWatch(coroutineScope: CoroutineScope, defaultTimeoutMs: Long = 5_000L)

    companion object
}
