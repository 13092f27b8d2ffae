/*
 * Holds one activity kind's names and its outdoor, enabled and popular flags.
 */
package com.calmevan.callisto.integrations.common.dto

data class ActivityType(
    val modalityName: String,
    val isOutdoor: Boolean,
    val isEnabled: Boolean,
    val displayName: String,
    val isPopular: Boolean
)
