package app

import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings

/**
 * The profile settings endpoint as ProfileSettingsRepository reaches it: a save sends the body for
 * the profile and hands back the settings the server now holds.
 */
interface ProfileSettingsService {
    suspend fun putSettings(profileId: String?, body: SettingsPutBody?): ProfileSettings
}
