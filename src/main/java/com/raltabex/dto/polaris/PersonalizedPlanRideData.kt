package com.raltabex.dto.polaris

import com.raltabex.dto.JoinTokens
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * The class of a personalized plan recommendation, as KotshiPersonalizedPlanRideDataJsonAdapter
 * reads and writes it. The adapter builds the no-argument instance, so every property defaults.
 */
data class PersonalizedPlanRideData(
    val id: String = "",
    val joinTokens: JoinTokens? = null,
    val isFavorite: Boolean? = null,
    val totalUserWorkouts: Int? = null,
    val totalFollowingWorkouts: Int? = null,
    val instructorImageUrl: String? = null,
    val instructorName: String? = null,
    val isLimitedRide: Boolean = false,
    val contentAvailability: ContentAvailability? = null,
    val freeForALimitedTime: Boolean = false,
)
