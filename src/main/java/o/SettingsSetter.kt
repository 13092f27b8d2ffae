/*
 * Stores a settings value directly in the feature's holder.
 */
package o

import com.raltabex.dto.Settings
import o.JacksonFeature

internal class SettingsSetter(private val feature: JacksonFeature) {
    public suspend fun publish(settings: Settings) {
        // Unlike SettingsPublisher, no wrapping.
        JacksonFeature.valueOf(this.feature).value = settings
    }
}
