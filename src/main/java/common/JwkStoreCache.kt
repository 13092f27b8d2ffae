/*
 * Builds one DataStore with jwkStore on the first get call, then keeps it and returns that same
 * instance on every later call.
 */
package common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object JwkStoreCache {
    private var cached: DataStore<Preferences>? = null
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> {
        val local = cached ?: jwkStore(context)
        cached = local

        return local
    }
}
