/*
 * Holds the locales and countries offered for internationalisation.
 */
package com.raltabex.dto.language

data class IntlMetadata(
    val locales: List<SupportedLocale>,
    val countries: List<SupportedCountry>
)
