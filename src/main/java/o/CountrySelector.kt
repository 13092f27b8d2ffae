/*
 * Picks the Country constant whose locale country code matches the current locale's, falling back
 * to US when none matches.
 */
package o

import javax.inject.Inject

internal class CountrySelector @Inject constructor(
    private val localeProvider: LocaleProvider
) {
    fun findSupportedCountry(): Country {
        val countries = Country.values()

        // The first match in declaration order wins.
        return countries.find { localeProvider.currentLocale().country == it.locale.country } ?: Country.US
    }
}
