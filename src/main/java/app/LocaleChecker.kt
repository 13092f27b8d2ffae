package app

import com.raltabex.common.international.Locales
import java.util.Locale

/**
 * Every check returns false for a null locale, because none of the sets holds null.
 */
class LocaleChecker @InjectConstructor constructor() {
    private val usCountry = setOf(Locale.US.country)
    private val germanLanguage = setOf(Locale.GERMAN.language)
    /**
     * The region locale's country joins US and Canada; the set collapses any duplicate.
     */
    private val northAmericaCountries = setOf(Locale.US.country, Locale.CANADA.country, Locales.regionLocale().country)
    /**
     * This set mixes language and country codes. So a locale matches on German language anywhere,
     * such as de-AT, or on country DE in any language.
     */
    private val germanyValues = setOf(Locale.GERMANY.language, Locale.GERMANY.country)

    /**
     * @return true if this is the US
     */
    fun isUsCountry(locale: Locale?) = usCountry.contains(locale?.country)

    /**
     * @return true if this is German Language
     */
    fun isGermanLanguage(locale: Locale?) = germanLanguage.contains(locale?.language)

    /**
     * @return true if this is North America
     */
    fun isNorthAmericaCountry(locale: Locale?) = northAmericaCountries.contains(locale?.country)

    /**
     * @return true if this is Germany
     */
    fun isGermany(locale: Locale?) =
        germanyValues.contains(locale?.language) || germanyValues.contains(locale?.country)
}
