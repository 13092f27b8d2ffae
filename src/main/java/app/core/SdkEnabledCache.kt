package app.core

import android.content.Context
import android.content.SharedPreferences
import common.Logger.Priority
import common.Logger.log

/**
 * Caches the disabled state of the SDK on disk.
 */
class SdkEnabledCache(context: Context) {

    private val preferences: SharedPreferences = PersistentPreferences(context, SDK_ENABLED_CACHE_PREF_FILE_NAME)

    /**
     * Gets the disabled status of the SDK, cached to disk.
     *
     * @return the disabled status of the SDK.
     */
    val isSdkDisabled: Boolean
        get() = preferences.getBoolean(SDK_ENABLED_CACHE_PREF_KEY_DISABLED, false)

    fun setSdkDisabled(disabled: Boolean) {
        log(Priority.I) { "Updating SDK disabled state to $disabled" }

        // Under the SharedPreferences contract, apply updates memory at once, so the getter sees
        // the value before the disk write finishes.
        preferences.edit()
            .putBoolean(SDK_ENABLED_CACHE_PREF_KEY_DISABLED, disabled)
            .apply()
    }

    companion object {
        private const val SDK_ENABLED_CACHE_PREF_FILE_NAME =
            "persistent.com.appboy.storage.sdk_enabled_cache"

        private const val SDK_ENABLED_CACHE_PREF_KEY_DISABLED = "appboy_sdk_disabled"
    }
}
