/*
 * Wraps a module so that calling it with settings forwards them to the module's settings change
 * handler.
 */
package o

import com.raltabex.dto.Settings

internal class SettingsChangeReference(private val module: FeedModule) {

    public final suspend operator fun invoke(settings: Settings) {
        module.onSettingsChange(settings)
    }

}
