package o

import com.raltabex.dto.Settings
import java.util.Locale

// Picks the offered caption locale that matches the user's language preference,
// falling back to US English when the preferred one isn't available.
suspend fun findPreferredCaptionLocale(feed: SubtitleFeed, settings: Settings): Locale? {
    // No caption settings, or captions switched off, means no locale is returned.
    val closedCaptions = settings.closedCaptions ?: return null
    if (!closedCaptions.enabled) return null

    val feedLocales = feed.availableLocales().value()
    val preferredLanguage = closedCaptions.languagePreference
    for (locale in feedLocales) {
        if (locale == preferredLanguage) {
            return locale
        }
    }

    // Fallback runs only when no offered locale equals the preference; null if US English isn't
    // offered either.
    for (locale in feed.availableLocales().value()) {
        if (locale == Locale.US) {
            return locale
        }
    }

    return null
}
