/*
 * Builds a migration task that copies entries from a legacy shared-preferences file into the
 * current preference store, and runs it only while that store is empty. Keys starting with
 * "id_key:" have their string values passed through a method of the supplied engine object, found
 * by reflection and cached, and the result is stored under a key made from the legacy key. The
 * "current_sdk_user" entry is copied to the logged-in-user key, and every other legacy entry is
 * dropped. The migrated data is returned as a new preferences snapshot.
 */
package com.raltabex.facebook

import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.raltabex.facebook.storage.FacebookUserStorageDataStore
import o.MigrationTask
import o.ReflectionCache
import o.StoredPreferences
import o.toPrefsKey
import java.lang.reflect.Method

fun FacebookSharedPreferencesMigration(
  context: Context,
  legacyFacebookPreferencesName: String,
  encryptionEngine: Any
): MigrationTask<StoredPreferences> = MigrationTask(
  context = context,
  legacyPreferencesName = legacyFacebookPreferencesName,
  shouldRunMigration = { currentData -> currentData.asMap().isEmpty() },
  migrate = { legacySharedPreferences, currentData ->
    val mutablePreferences = currentData.toMutablePreferences()
    legacySharedPreferences.getAll().forEach { (preferenceKey, value) ->
      when {
        preferenceKey.startsWith("id_key:") -> {
          with(preferenceKey.toPrefsKey()) {
            // A value that is not a String throws ClassCastException here and stops the migration.
            val encryptedValue = value as String
            // The engine's decrypt method is looked up reflectively and cached
            val decryptedValue = try {
              val decrypt = ReflectionCache.cache[1461624929]
                ?: (ReflectionCache.loadClass(
                  ViewConfiguration.getMinimumFlingVelocity() shr 16,
                  Color.green(0) + 16,
                  ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                  .also { ReflectionCache.cache[1461624929] = it }
              (decrypt as Method).invoke(encryptionEngine, encryptedValue)
            } catch (e: Throwable) {
              // Reflection wraps the engine's exception, so the cause is rethrown instead; any
              // failure aborts the whole migration rather than skipping one entry.
              throw e.cause ?: e
            }
            // The receiver is the key produced by toPrefsKey from the full legacy key.
            mutablePreferences.set(this, decryptedValue)
          }
        }
        preferenceKey == "current_sdk_user" -> {
          mutablePreferences.set(FacebookUserStorageDataStore.CURRENTLY_LOGGED_IN_SDK_USER_KEY, value as String)
        }
      }
    }
    mutablePreferences.toPreferences()
  }
)
