/*
 * Holds one read-only Boolean flag, isEligible, set at construction.
 */
package com.raltabex.dto

data class FindFirstClassEligibilityResponse(
    val isEligible: Boolean
)
