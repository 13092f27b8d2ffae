/*
 * Declares typed reads of settings, with one getter for each setting kind plus a match test for
 * multi-value settings.
 */
package o

interface SettingsProvider {
    fun matches(setting: MultiValueSetting, message: String): Boolean

    fun getInt(setting: MultiValueSetting, fd: Int): Int

    fun getString(setting: StringSetting): String

    fun getInt(serializedobject: IntSetting): Int

    fun getBoolean(authorization: BooleanSetting): Boolean

    fun getDouble(http2: DoubleSetting): Double
}
