/*
 * Forwards subtitle locale changes to the controller and suspends until that call returns.
 */
package playback

import java.util.Locale

internal class SubtitleLocaleHandler(
    private val receiver: PlaybackController,
) {
    suspend fun handleLocale(locale: Locale) {
        receiver.handleSubtitleLocaleChange(locale)
    }
}
