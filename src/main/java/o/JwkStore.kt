/*
 * Gives internal code one shared preferences DataStore named jwk_store, created lazily by the
 * delegate and reached through any Context.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.store: DataStore<Preferences> by preferencesDataStore("jwk_store")

internal fun jwkStore(context: Context): DataStore<Preferences> {
    return context.store
}
