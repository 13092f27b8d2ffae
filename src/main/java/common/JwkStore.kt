/*
 * Exposes the private jwk_store preferences DataStore through a plain function, so code outside
 * this file can reach it.
 */
package common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.store by preferencesDataStore("jwk_store")

fun jwkStore(context: Context): DataStore<Preferences> = context.store
