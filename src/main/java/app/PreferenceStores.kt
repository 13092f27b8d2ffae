package app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import o.preloadRetryStore

/** The preferences stores of the preload trackers. */
object PreferenceStores {
    /** The one "preload_retry" DataStore of the process, the same for every context. */
    fun forContext(context: Context): DataStore<Preferences> = preloadRetryStore(context)
}
