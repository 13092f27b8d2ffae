/*
 * Gives Java and Kotlin callers one preferences DataStore for a Context.
 */
@file:JvmName("DataStoreHolder")

package app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as StoreData
import androidx.datastore.preferences.preferencesDataStore as storeDelegate

/**
 * The delegate builds the store once and returns that same instance on every access.
 */
private val Context.store: DataStore<StoreData> by storeDelegate(name = "jwo_store")

fun getDataStore(context: Context): DataStore<StoreData> {
    return context.store
}
