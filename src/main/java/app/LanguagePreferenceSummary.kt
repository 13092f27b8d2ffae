/*
 * Builds a single comma-separated English sentence fragment from a list of class language
 * preferences. A preference marked to display all classes contributes "All <language> Classes".
 * Any other preference contributes one "<language> with <caption language> Subtitles" entry per
 * enabled caption, and nothing if none are enabled.
 */
package app

import com.raltabex.dto.ClassLanguagePreference
import java.util.Locale

class LanguagePreferenceSummary @Injected constructor() {

    fun summarize(languagePreferences: List<ClassLanguagePreference>): String {
        val summaryText = buildString {
            for (item in languagePreferences) {
                // Locale.US makes the language names English whatever the device locale is.
                val selectedLanguage =
                    item.locale.getDisplayLanguage(Locale.US)

                when {
                    item.displayAllClasses -> {
                        append("All ")
                        append(selectedLanguage)
                        append(" Classes, ")
                    }

                    else -> {
                        val enabledSubtitles = item.captions
                            .filter { it.enabled }

                        enabledSubtitles.forEach {
                            append(selectedLanguage)
                            append(" with ")
                            append(it.locale.getDisplayLanguage(Locale.US))
                            append(" Subtitles, ")
                        }
                    }
                }
            }
        }
        // drop the trailing ", "
        return when {
            // Every entry ends in ", ", so this cuts the last two characters: "All English
            // Classes, " becomes "All English Classes". An empty list yields "".
            summaryText.length > 2 ->
                summaryText.substring(0..summaryText.length - 3)
            else -> summaryText
        }
    }
}
