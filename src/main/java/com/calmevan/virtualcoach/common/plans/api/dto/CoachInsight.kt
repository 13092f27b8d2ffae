/*
 * Holds a message string plus a context that may be null.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class CoachInsight(
    val message: String,
    val context: String?
)
