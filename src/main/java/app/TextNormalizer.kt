/*
 * Lowercases the input with the current locale's rules, but only when that locale's language is
 * "es" or Locales.frenchLanguage; all other languages pass through unchanged.
 */
package app

import com.raltabex.common.international.Locales
import common.LocaleProvider
import javax.inject.Inject

/**
 * Lowercases text for the languages that need it.
 */
public class TextNormalizer @Inject constructor(private val localeProvider: LocaleProvider) {
    public fun normalize(input: String): String = when {
        !listOf("es", Locales.frenchLanguage).contains(localeProvider.currentLocale().language) -> input
        else -> input.lowercase(localeProvider.currentLocale())
    }
}
