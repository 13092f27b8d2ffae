/*
 * Callable wrapper that hands each subtitle locale to handleSubtitleLocaleChange.
 */
package o

import java.util.Locale

internal class SubtitleLocaleChange(private val receiver: CaptionHandler) {
    suspend operator fun invoke(locale: Locale) = receiver.handleSubtitleLocaleChange(locale)
}
