/*
 * Holds an enabled flag (false by default) and two optional preference strings (null by default).
 */
package com.raltabex.dto

data class ClosedCaptionsPutBody(
    val enabled: Boolean = false,
    val languagePreference: String? = null,
    val typePreference: String? = null,
)
