/*
 * Implements ProfileSettingsCallback with a handler that ignores every id and settings it
 * receives.
 */
package app

import com.raltabex.dto.profilesettings.ProfileSettings

class SettingsListener : ProfileSettingsCallback {

    override fun onProfileSettings(id: String, settings: ProfileSettings) {
    }
}
