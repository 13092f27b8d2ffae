/*
 * Contract for pushing token data to a watch and observing the auth sync state as a StateFlow.
 */
package o

import com.calmevan.wearos.common.auth.AuthSyncState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

public interface WatchSyncService {

    public val authSyncState: StateFlow<AuthSyncState>

    /**
     * Callers supply the scope the sync runs in, and the timeout defaults to 5000.
     */
    public fun syncTokenDataToWatch(scope: CoroutineScope, timeout: Long = 5000L)

    public fun isSynced(): Boolean

    public companion object
}
