/*
 * Hands any Context the same Preferences DataStore, stored under the name InClassPlayerDataStore.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate keeps one instance per process, because two DataStores open on one file
 * would fail.
 */
private val Context.store: DataStore<Preferences> by preferencesDataStore("InClassPlayerDataStore")

fun playerDataStore(context: Context): DataStore<Preferences> {
    return context.store
}
