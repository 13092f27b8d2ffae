/*
 * Pairs a Locale with its display name; equality compares both fields.
 */
package com.raltabex.dto.language

import java.util.Locale

data class SupportedLocale(
    val locale: Locale,
    val displayName: String,
)
