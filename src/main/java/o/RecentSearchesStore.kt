/*
 * Gives access to one preferences DataStore for recent searches, created lazily by the Context
 * delegate and shared by all callers.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object RecentSearchesStore {
    fun getStore(applicationContext: Context): DataStore<Preferences> = applicationContext.store
}

private val Context.store by preferencesDataStore(name = "RecentSearchesDataStore")
