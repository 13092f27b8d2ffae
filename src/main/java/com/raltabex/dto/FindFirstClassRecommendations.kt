/*
 * Wraps a non-null, read-only list of FindFirstClassRecommendation items.
 */
package com.raltabex.dto

data class FindFirstClassRecommendations(
    val recommendations: List<FindFirstClassRecommendation>
)
