/*
 * Exposes one Preferences DataStore, named offline_cache_store, as an extension on any Context.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.offlineCacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "offline_cache_store")
