package app

import com.raltabex.dto.Settings
import java.util.Locale

/**
 * Builds a sentence naming the caption languages from settings. All format strings are resolved
 * once, at construction.
 */
class CaptionLanguagesFormatter @InjectConstructor constructor(view: StringResolver) {

    private val singleFormat = view.getString(CaptionsR.string.language_count_single)
    private val doubleFormat = view.getString(CaptionsR.string.language_count_double)
    private val tripleFormat = view.getString(CaptionsR.string.language_count_triple)
    private val otherFormat = view.getString(CaptionsR.string.language_count_other)
    private val otherLanguagesFormat = view.getString(CaptionsR.string.language_count_other_languages)

    fun getLanguagesText(
        settings: Settings?,
        locale: Locale = Locale.getDefault(),
        index: LanguageDisplayContext = LanguageDisplayContext.OTHER
    ): String {
        if (settings != null) {
            // Languages become display names in the given locale. The set drops repeated names and
            // sorting orders them alphabetically, so "French, English, French" becomes English,
            // French.
            val languagesWithCaptions = settings.classLanguagePreferences.filter { preference ->
                // If the user chose to see all classes, the language applies
                if (preference.displayAllClasses) {
                    true
                } else {
                    // Otherwise keep the language only if one of its captions is enabled;
                    // duplicate languages are removed by the set below.
                    preference.captions.any { it.enabled }
                }
            }.map { captionedLanguage ->
                captionedLanguage.locale.getDisplayLanguage(locale)
            }.toSet().sorted()

            // Mapping according to different languages with captions
            val languageText = when (languagesWithCaptions.size) {
                // No matching language falls through to the else branch and yields an empty
                // string.
                1 -> String.format(singleFormat, languagesWithCaptions[0])
                2 -> String.format(doubleFormat, languagesWithCaptions[0], languagesWithCaptions[1])
                3 -> String.format(
                    tripleFormat,
                    languagesWithCaptions[0],
                    languagesWithCaptions[1],
                    languagesWithCaptions[2]
                )
                // If there are more than three languages, show the first two
                // and the count of the remaining ones
                else -> if (languagesWithCaptions.size >= 4) {
                    val firstTwoLanguages = languagesWithCaptions.subList(0, 2)
                    // Five languages give the first two names plus a count of 3.
                    val remainingLanguageCount =
                        languagesWithCaptions.size - firstTwoLanguages.size
                    // PREFERENCES and CLASSES_FILTERS share one format; OTHER uses its own.
                    val formatString = when (index) {
                        LanguageDisplayContext.OTHER -> otherFormat
                        LanguageDisplayContext.PREFERENCES,
                        LanguageDisplayContext.CLASSES_FILTERS -> otherLanguagesFormat
                    }
                    String.format(
                        formatString,
                        firstTwoLanguages[0],
                        firstTwoLanguages[1],
                        remainingLanguageCount
                    )
                } else {
                    ""
                }
            }
            return languageText
        } else {
            // Fall back to the device language if there are no settings
            return String.format(singleFormat, Locale.getDefault().getDisplayLanguage())
        }
    }
}
