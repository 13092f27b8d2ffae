package app

import com.raltabex.dto.profilesettings.ProfileSettings

/**
 * Receives the profile settings loaded for a user id.
 */
interface ProfileSettingsCallback {
    fun onProfileSettings(id: String, settings: ProfileSettings)
}
