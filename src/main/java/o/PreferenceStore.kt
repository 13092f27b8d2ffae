/*
 * Gives callers one Preferences DataStore, held by a file-level delegate on Context.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate keeps one instance per process for this file name.
 */
private val Context.store: DataStore<Preferences> by preferencesDataStore(name = "jwo_store")

fun preferenceStore(context: Context): DataStore<Preferences> = context.store
