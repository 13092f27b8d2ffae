/*
 * Chooses why a class list is empty, based on the first class-language preferences emitted:
 * subtitle-only filtering gives the subtitles reason, and any other value gives the languages
 * reason.
 */
package app

import com.raltabex.dto.extensions.onlyDisplaySubtitledClasses
import kotlinx.coroutines.flow.first

class EmptyClassesReasonProvider @Injected constructor(private val source: ClassLanguagePreferencesRepository) {

    suspend fun userType(): EmptyClassesReason {
        val subtitleRules = source.classLanguagePreferences().first()
        return when (subtitleRules.onlyDisplaySubtitledClasses()) {
            true -> EmptyClassesReason.EmptyDueToClassSubtitles
            else -> EmptyClassesReason.EmptyDueToClassLanguages
        }
    }
}
