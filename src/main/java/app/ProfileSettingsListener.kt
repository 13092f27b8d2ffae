/*
 * Callback that receives a profile's settings whenever they are updated.
 */
package app

import com.raltabex.dto.profilesettings.ProfileSettings

interface ProfileSettingsListener {
    fun onSettingsUpdated(
        profileId: String,
        settings: ProfileSettings
    )
}
