package o

import com.raltabex.dto.Settings

/** Observer that is handed each [Settings] value through [onSettings]. */
interface SettingsObserver {
    fun onSettings(settings: Settings)
}
