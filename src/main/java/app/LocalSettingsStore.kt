package app

import com.raltabex.dto.Settings

/**
 * The settings kept on the device. ProfileSettingsRepository writes each saved profile's settings
 * here (in the legacy Settings form) before it tells anyone else.
 */
interface LocalSettingsStore {
    suspend fun update(settings: Settings)
}
