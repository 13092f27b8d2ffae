/*
 * Immutable value pairing a Locale with an enabled flag and name; equality compares all three.
 */
package com.raltabex.dto

import java.util.Locale

data class Caption(

    val locale: Locale,

    val enabled: Boolean,

    val localeName: String
)
