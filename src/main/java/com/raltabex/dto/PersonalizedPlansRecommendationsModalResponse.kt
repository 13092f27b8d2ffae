/*
 * Modal response with a header, a title, an optional subtitle and a required list of personalized
 * plan recommendations.
 */
package com.raltabex.dto

import com.raltabex.dto.polaris.PolarisPersonalizedPlanModuleItem

data class PersonalizedPlansRecommendationsModalResponse(
    val header: String,
    val title: String,
    val subtitle: String?,
    val recommendations: List<PolarisPersonalizedPlanModuleItem>
)
