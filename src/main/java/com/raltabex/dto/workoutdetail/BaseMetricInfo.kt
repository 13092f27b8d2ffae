/*
 * Holds a metric's display name, optional unit (null by default) and slug.
 */
package com.raltabex.dto.workoutdetail

data class BaseMetricInfo(
    val displayName: String,
    val displayUnit: String? = null,
    val slug: String
)
