/*
 * Contract for a view that can display a Settings object.
 */
package app

import com.raltabex.dto.Settings

interface SettingsView {
    fun showSettings(settings: Settings)
}
