/*
 * Serializable holder for a named numeric value with an optional unit.
 */
package com.raltabex.dto

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class PerformanceData(
    val displayName: String = "",

    val displayUnit: String? = "",

    val value: Double = 0.0,
) : Serializable
