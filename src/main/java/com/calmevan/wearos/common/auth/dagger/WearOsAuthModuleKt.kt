/*
 * Exposes on any Context a preferences DataStore named auth_state_cache; the delegate keeps one
 * instance per process.
 */
@file:JvmName("WearOsAuthModuleKt")

package com.calmevan.wearos.common.auth.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by (preferencesDataStore(
    name = "auth_state_cache")
)
