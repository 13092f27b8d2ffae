/*
 * Groups a title, rides and footer text; recommendations may be omitted and then default to an
 * empty list.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.raltabex.dto.Ride
import com.raltabex.dto.polaris.VirtualCoachRecommendation
import com.raltabex.dto.polaris.VirtualCoachRideData

data class MoreClassesResponse(
    val title: String,
    val rides: List<Ride>,
    val recommendations: List<VirtualCoachRecommendation<VirtualCoachRideData>> = emptyList(),
    val footerText: String
)
