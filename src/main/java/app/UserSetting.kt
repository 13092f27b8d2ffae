/*
 * Pairs a SettingValue with a map from UserSettingsManager keys to Durations. It replaces the
 * generated data-class equality, hashing and string output with versions over the same two fields.
 */
package app

import kotlin.time.Duration

public data class UserSetting(
    public val value: SettingValue,
    public val durations: Map<UserSettingsManager, Duration>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSetting) return false
        if (value != other.value) return false
        if (durations != other.durations) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // A Map's hashCode is the sum of its entry hashes, so entry order never changes the
        // result.
        result = 31 * result + durations.hashCode()
        return result
    }

    override fun toString(): String {
        return "initializeUserSetting(valueOf=" + value + ", values=" + durations + ")"
    }
}
