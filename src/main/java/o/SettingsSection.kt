/*
 * Closed set of four settings sections, each a singleton object.
 */
package o

sealed class SettingsSection {
    object Cache : SettingsSection()
    object Location : SettingsSection()
    object Units : SettingsSection()
    object Login : SettingsSection()
}
