/*
 * Bundles a Settings value and a Callback together in one data class.
 */
package o

data class SettingsHolder(val settings: Settings, val callback: Callback)
