/*
 * Immutable value pairing a title with a description; either argument may be omitted at
 * construction.
 */
package com.raltabex.dto

data class HighlightsDtoTooltip(
    val title: String = "",
    val description: String = "",
)
