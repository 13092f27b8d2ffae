/*
 * Declares a Preferences DataStore on Context named offline_cache_store. The preferencesDataStore
 * delegate keeps a single instance for that name, so every access returns the same store.
 */
@file:JvmName("OfflineCacheStorage")

package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val OFFLINE_CACHE_STORE_KEY = "offline_cache_store"

val Context.offlineCacheDataStore: DataStore<Preferences> by preferencesDataStore(OFFLINE_CACHE_STORE_KEY)
