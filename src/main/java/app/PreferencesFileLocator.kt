/*
 * Appends ".preferences_pb" to the name, so "settings" resolves to "settings.preferences_pb"
 * through StorageFiles.
 */
package app

import android.content.Context
import java.io.File

public object PreferencesFileLocator {
    @JvmStatic
    public fun getPreferencesFile(context: Context, name: String): File {
        return StorageFiles.resolveFile(context, "${name}.preferences_pb")
    }
}
