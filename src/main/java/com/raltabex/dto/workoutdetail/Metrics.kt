/*
 * Pairs an optional name with optional upper and lower numbers, any of which may be null.
 */
package com.raltabex.dto.workoutdetail

data class Metrics(
    val name: String?,
    val upper: Double?,
    val lower: Double?
)
