/*
 * Lowercases text with the current locale's case rules only when its language is "es" or the
 * alternate code from Locales. Any other text is returned unchanged.
 */
package app

import com.raltabex.common.international.Locales

class LowercaseForLocale @InjectConstructor constructor(
    private val localeProvider: LocaleProvider
) {
    fun lowercaseIfSpanish(input: String): String {
        val isSpanish = listOf("es", Locales.alternateLanguageCode())
            .contains(localeProvider.currentLocale().language)
        return if (isSpanish) {
            input.toLowerCase(localeProvider.currentLocale())
        } else {
            input
        }
    }
}
