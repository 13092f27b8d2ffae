/*
 * Answers locale questions by checking a locale's country or language code against small sets that
 * are built once for each instance. A null locale gives a null code, which none of the sets holds,
 * so every check returns false for it.
 */
package o

import com.raltabex.common.international.Locales
import java.util.Locale

class LocaleChecker @InjectConstructor constructor() {
    private val countries = setOf(
        Locale.US.country, // US
        Locale.CANADA.country, // CA
        Locales.regionalLocale().country
    )

    private val usCountries = setOf(
        Locale.US.country
    )

    private val germanyCodes = setOf(
        Locale.GERMANY.language, // German
        Locale.GERMANY.country // DE
    )

    private val germanLanguages = setOf(
        Locale.GERMAN.language // German
    )

    fun isUsCountry(checkLocale: Locale?): Boolean {
        return usCountries.contains(checkLocale?.country)
    }

    fun isGermanLanguage(checkLocale: Locale?): Boolean {
        return germanLanguages.contains(checkLocale?.language)
    }

    fun isSupportedCountry(checkLocale: Locale?): Boolean {
        return countries.contains(checkLocale?.country)
    }

    /**
     * Country codes are upper case and language codes lower case, so one set can hold both without
     * clashing: Locale("de", "AT") matches by language and Locale("fr", "DE") by country.
     */
    fun isGermany(checkLocale: Locale?): Boolean {
        // Matches on either the language or the country code
        return (germanyCodes.contains(checkLocale?.language) || germanyCodes.contains(checkLocale?.country))
    }
}
