package o

import com.raltabex.dto.Settings
import java.util.Locale

internal suspend fun captionLocale(mediaState: MediaState, settings: Settings): Locale? {
    // Returns no locale when captions are off, or when the settings or the flag are null.
    if (settings.closedCaptions?.enabled != true) return null
    val preferredLanguage = settings.closedCaptions?.languagePreference
    val availableLocales = mediaState.captions().availableLocales()
    // Falls back to US English when the preferred caption language is not available.
    return availableLocales.firstOrNull { it == preferredLanguage }
        ?: mediaState.captions().availableLocales().firstOrNull { it == Locale.US }
}
