package com.raltabex.dto.polaris

/**
 * A badge shown on a home-screen item: its style and its text, as KotshiPolarisBadgeJsonAdapter
 * reads them.
 */
data class PolarisBadge(
    val style: String,
    val text: String,
)
