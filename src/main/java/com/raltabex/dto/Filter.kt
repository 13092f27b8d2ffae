/*
 * Describes a filter with defaults for its optional fields, plus a "toggle" string constant.
 */
package com.raltabex.dto

/**
 * Only name and type lack defaults, so every caller must supply them.
 */
data class Filter(
    val name: String,
    val userSpecific: Boolean = false,
    val type: String,
    val displayName: String? = null,
    val values: List<FilterValue> = listOf(),
    val displayHint: String? = null,
    val iconUrl: String? = null
)

const val TOGGLE_TYPE: String = "toggle"
