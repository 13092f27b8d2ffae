package com.raltabex.dto.polaris

/**
 * One class recommended by a personalized plan, as KotshiPersonalizedPlanRecommendationJsonAdapter
 * reads and writes it. The adapter builds the no-argument instance, so every property defaults.
 */
data class PersonalizedPlanRecommendation(
    val title: String? = null,
    val description: String? = null,
    val status: String? = null,
    val imageUrl: String? = null,
    val imageType: String? = null,
    val previewStreamUrl: String? = null,
    val destinationUrl: String? = null,
    val ride: PersonalizedPlanRideData? = null,
    val focus: String? = null,
    val workoutId: String? = null,
)
