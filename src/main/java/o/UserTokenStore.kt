/*
 * Gives callers access to the app's preferences DataStore named user_token_store.
 */
package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

fun userTokenStore(context: Context): DataStore<Preferences> = context.store

/**
 * The delegate creates the store once per process, so reaching it only through this property keeps
 * one DataStore on that file.
 */
private val Context.store: DataStore<Preferences> by preferencesDataStore(name = "user_token_store")
