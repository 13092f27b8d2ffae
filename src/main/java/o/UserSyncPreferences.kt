/*
 * Records in SharedPreferences, keyed by user id, that the sync state store was cleared for that
 * user; launchSync checks that flag and the pending count before clearing and flagging.
 */
package o

import android.content.SharedPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserSyncPreferences @InjectConstructor constructor(
    @PreferencesName(name = "HeartRateUserPreferences") private val prefs: SharedPreferences,
    private val userSource: UserDataSource,
    private val syncStateStore: SyncStateStore,
    private val syncPolicy: SyncPolicy,
    private val clock: SyncClock,
    private val dispatchers: DispatcherProvider,
) {

    // Clears the sync state once per user, when nothing is pending for that user.
    fun launchSync() {
        clock.launch(dispatchers.mainContext()) {
            // first() suspends until the user source emits, and only that one user is used.
            val user = userSource.loadUser().first()
            if (syncPolicy.pendingCount(user) <= 0 && !isSynced(user.id)) {
                withContext(dispatchers.ioContext()) {
                    syncStateStore.clear()
                    markSynced(user.id)
                }
            }
        }
    }

    private fun markSynced(userId: String) {
        prefs.edit().putBoolean(userId, true).apply()
    }

    private fun isSynced(userId: String): Boolean {
        // Ids never written read as false, so a new user counts as not synced.
        return prefs.getBoolean(userId, false)
    }
}
