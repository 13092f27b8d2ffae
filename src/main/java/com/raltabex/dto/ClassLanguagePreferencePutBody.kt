/*
 * Immutable value holder pairing a locale and its name with a show-all flag and caption strings.
 */
package com.raltabex.dto

data class ClassLanguagePreferencePutBody(
        val locale: String,
        val displayAllClasses: Boolean,
        val localeName: String,
        val captions: List<String>
)
