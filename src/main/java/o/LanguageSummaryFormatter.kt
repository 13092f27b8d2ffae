/*
 * Builds a summary of the caption languages enabled in the given settings. The format strings are
 * read once at construction. formatSummary filters the preferences, maps each locale to its
 * display name in the requested locale, removes duplicates and sorts the names, then picks a
 * format by how many names remain.
 */
package o

import com.raltabex.dto.Settings
import java.util.Locale

class LanguageSummaryFormatter @InjectConstructor constructor(private val resources: StringSource) {

    private val singleFormat = resources.getString(LanguagesR.string.language_count_single)
    private val doubleFormat = resources.getString(LanguagesR.string.language_count_double)
    private val tripleFormat = resources.getString(LanguagesR.string.language_count_triple)
    private val otherFormat = resources.getString(LanguagesR.string.language_count_other)
    private val otherLanguagesFormat = resources.getString(LanguagesR.string.language_count_other_languages)

    fun formatSummary(
        settings: Settings?,
        locale: Locale = Locale.getDefault(),
        source: LanguageSummarySource = LanguageSummarySource.OTHER
    ): String {
        // Null settings report the default locale's language and ignore the locale and source
        // arguments.
        if (settings == null) {
            return String.format(singleFormat, Locale.getDefault().displayLanguage)
        }

        // A preference is kept if it shows all classes or has any enabled caption; matching
        // display names collapse into one, and an empty result yields an empty string.
        val languages = settings
            .classLanguagePreferences
            .filter { it.displayAllClasses || it.captions.any { it.enabled } }
            .map { it.locale.getDisplayLanguage(locale) }
            .toSet()
            .sorted()

        return when {
            languages.size == 1 -> String.format(singleFormat, languages[0])
            languages.size == 2 -> String.format(doubleFormat, languages[0], languages[1])
            languages.size == 3 -> String.format(tripleFormat, languages[0], languages[1], languages[2])
            languages.size >= 4 -> {
                // Names the first two languages and counts the rest
                val first = languages.subList(fromIndex = 0, toIndex = 2)
                // For example, five names give others = 3, beside the first two names in sorted
                // order.
                val others = languages.size - first.size

                // Preferences and class-filter callers get one format, and other callers get
                // another.
                when (source) {
                    LanguageSummarySource.PREFERENCES,
                    LanguageSummarySource.CLASSES_FILTERS -> String.format(otherLanguagesFormat, first[0], first[1], others)
                    LanguageSummarySource.OTHER -> String.format(otherFormat, first[0], first[1], others)
                }
            }
            else -> ""
        }
    }
}
