package o

import com.raltabex.dto.Settings
import com.raltabex.dto.User

/** Pairs the user with the settings, or gives null while either one is missing. */
internal fun userSettingsCombiner(): suspend (User?, Settings?) -> UserSettingsModel.UserSettings? =
    { user, settings ->
        if (user == null || settings == null) {
            // Null until both the user and the settings are present.
            null
        } else {
            UserSettingsModel.UserSettings(user, settings)
        }
    }
