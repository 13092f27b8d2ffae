/*
 * Exposes a Preferences DataStore named preload_retry through a top-level accessor.
 */
package o

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.store by preferencesDataStore(name = "preload_retry")

fun preloadRetryStore(context: Context) = context.store
