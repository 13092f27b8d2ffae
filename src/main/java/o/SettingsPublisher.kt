/*
 * Stores a wrapped settings value in the feature's result holder.
 */
package o

import com.raltabex.dto.Settings
import o.BeanPropertyFilter
import o.JacksonFeature

internal class SettingsPublisher(private val feature: JacksonFeature) {
    // Publishes the settings as a successful result.
    public final suspend fun publishResult(settings: Settings) {
        // Same holder that SettingsUpdater writes wrapped failures to.
        JacksonFeature.cancelAll(this.feature).value = BeanPropertyFilter.cancelAll(settings)
    }
}
