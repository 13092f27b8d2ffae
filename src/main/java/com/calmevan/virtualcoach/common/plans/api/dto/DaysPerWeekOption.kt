/*
 * Pairs a slug with text, and isSelected is false unless passed.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

data class DaysPerWeekOption(
    val slug: String,
    val text: String,
    val isSelected: Boolean = false
)
