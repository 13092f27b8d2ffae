/*
 * Looks a key up in Settings.System through the application context's resolver, returning null
 * when it is unset.
 */
package o

import android.content.Context
import android.provider.Settings

/**
 * Reads values from the system settings.
 */
class SecureSettingsReader @Injectable constructor(private val context: Context) : SettingsSource {
    fun read(key: String) = Settings.System.getString(
        context.applicationContext.contentResolver, key
    )
}
