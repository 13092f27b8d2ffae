/*
 * Carries one labelled numeric statistic, keyed by slug, with an optional display unit.
 */
package com.raltabex.performance.core.dto

/**
 * As a data class, its equality and copies cover all four fields.
 */
data class AggregateStats(
    val displayName: String = "",
    val slug: String = "",
    val value: Double = 0.0,
    val displayUnit: String? = ""
)
