package o

import android.content.Context
import javax.inject.Inject
import timber.log.Timber

/**
 * Records how each Health Connect sync request (HealthConnectSyncManager.sync) went: it logs the
 * request and keeps the last one, with its reason and time, in the sync's preferences file.
 */
class SyncStatusRecorder @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun recordStarted(reason: String) {
        Timber.i("Health connect sync started, because: $reason")
        record(STATUS_STARTED, reason, null)
    }

    fun recordSkipped(reason: String, cause: String) {
        Timber.i("Health connect sync skipped ($cause), requested because: $reason")
        record(STATUS_SKIPPED, reason, cause)
    }

    private fun record(status: String, reason: String, cause: String?) {
        preferences.edit()
            .putString(KEY_STATUS, status)
            .putString(KEY_REASON, reason)
            .putString(KEY_CAUSE, cause)
            .putLong(KEY_TIME, System.currentTimeMillis())
            .apply()
    }

    private companion object {
        // The same file as HealthConnectWorkoutStore's last synced workout id.
        const val PREFERENCES_NAME = "health_connect_sync"
        const val KEY_STATUS = "last_sync_status"
        const val KEY_REASON = "last_sync_reason"
        const val KEY_CAUSE = "last_sync_cause"
        const val KEY_TIME = "last_sync_time"
        const val STATUS_STARTED = "started"
        const val STATUS_SKIPPED = "skipped"
    }
}
