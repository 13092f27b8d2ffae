/*
 * Calls JacksonFeature.cancel with one id and body, then stores the outcome, wrapped settings or
 * wrapped error, in the feature's holder.
 */
package o

import com.raltabex.dto.SettingsPutBody
import kotlinx.coroutines.CoroutineScope
import o.BeanPropertyFilter
import o.JacksonFeature

internal class SettingsUpdater(
    private val feature: JacksonFeature,
    private val id: String,
    private val body: SettingsPutBody
) {

    // Sends the settings update and publishes either the returned settings or the failure.
    public suspend fun execute(scope: CoroutineScope) {
        // Any Throwable from the call is caught, so execute returns normally and the holder
        // receives the error.
        runCatching { JacksonFeature.cancel(this.feature, this.id, this.body) }
            .onSuccess { settings ->
                JacksonFeature.cancelAll(this.feature).value = BeanPropertyFilter.cancelAll(settings)
            }
            .onFailure { error ->
                JacksonFeature.cancelAll(this.feature).value = BeanPropertyFilter.cancel(error)
            }
    }
}
