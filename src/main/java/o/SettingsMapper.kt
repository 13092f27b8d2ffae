/*
 * Builds a legacy Settings object from a ProfileSettings by copying its properties one by one. The
 * mapper holds no state, so one injected instance can be reused for any number of conversions.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.profilesettings.ProfileSettings

@Deprecated(message = "Only to be used internally in settings code to support legacy flows. Can be removed once we move away from legacy Settings.kt")
class SettingsMapper @Injectable constructor() {

    // The seventh Settings parameter is left at its default value.
    fun toSettings(profileSettings: ProfileSettings): Settings = profileSettings.run {
            // Inside run, the bare names read properties of profileSettings. The first six
            // arguments are positional, so they must keep the order of Settings' constructor
            // parameters. The named ones after them can be in any order.
            Settings(
                privacy,
                autoPostWorkoutToStrava,
                distanceUnit,
                weightUnit,
                heightUnit,
                closedCaptions,
                classLanguagePreferences = classLanguagePreferences,
                blockExplicit = blockExplicit,
                blockPrenatal = blockPrenatal,
                isEffortScoreEnabled = isEffortScoreEnabled,
                disableExplicitWarning = disableExplicitWarning,
                rowPaceLevel = rowPaceLevel,
                treadPaceLevel = treadPaceLevel,
                accessibility = accessibility,
                corporateWellnessGroup = corporateWellnessGroup,
                powerZoneAlwaysOn = powerZoneAlwaysOn,
                autoplayClassPreviews = autoplayClassPreviews
            )
        }
}
