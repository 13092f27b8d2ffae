/*
 * Holds a country code, its Locale and display name, compared by value.
 */
package com.raltabex.dto.language

import java.util.Locale

data class SupportedCountry(
    val countryCode: String,
    val locale: Locale,
    val displayName: String,
)
