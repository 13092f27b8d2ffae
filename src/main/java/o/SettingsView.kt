/*
 * Contract exposing setting items, per-item visibility, a summary and a label.
 */
package o

interface SettingsView : SettingsBase {
    fun settings(): List<SettingItem>

    fun isSettingVisible(settingItem: SettingItem): Boolean

    fun summary(): Summary

    fun label(): String
}
