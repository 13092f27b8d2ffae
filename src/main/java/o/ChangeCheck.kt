package o

import android.net.Uri
import com.raltabex.dto.Settings
import com.raltabex.dto.User

/**
 * Returns true if the loaded user settings no longer match the given user and
 * settings, or if a sound uri is present. Gives false while nothing is loaded
 * or the user or settings are missing.
 */
internal fun userSettingsChangeCheck():
    suspend (LoadedValue<UserSettingsModel.UserSettings, LoadError>, User?, Settings?, Uri?) -> Boolean =
    { result, user, settings, soundUri ->
        if (result !is LoadedValue.Success || user == null || settings == null) {
            // Loading, failed or incomplete input never counts as a change.
            false
        } else if (valueOrNull(result)?.settings != settings) {
            true
        } else {
            // The settings match at this point, so a different user or any sound uri still counts
            // as a change.
            valueOrNull(result)?.user != user || soundUri != null
        }
    }
