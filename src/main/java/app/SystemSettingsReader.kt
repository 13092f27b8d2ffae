/*
 * Reads a named string from Android system settings through the application context, returning
 * null when the setting is absent.
 */
package app

import android.content.Context
import android.provider.Settings

class SystemSettingsReader @Injectable constructor(private val context: Context) : SettingsReader {
    override fun getSetting(name: String) =
        Settings.System.getString(context.applicationContext.contentResolver, name)
}
