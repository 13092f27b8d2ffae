/*
 * Matches only when the settings pass the enabled check and the value is exactly 1; null never
 * matches.
 */
package o

class DeviceSettingsMatcher @InjectConstructor constructor() {
    fun matches(
        settings: DeviceSettings,
        value: Int?,
    ): Boolean {
        if (!DeviceSettingsChecks.isEnabled(settings)) {
            return false
        }
        return if (value == null) false else value.toInt() == 1
    }
}
