/*
 * Holds one movement statistic's completed count, with an optional comparison and target, keyed by
 * its slug.
 */
package com.raltabex.dto.movements

data class MovementAggregateStat(
    val completedNumber: Int,
    val prevComparison: Int?,
    val slug: MovementTrackerStatSlug,
    val targetNumber: Int?
)
