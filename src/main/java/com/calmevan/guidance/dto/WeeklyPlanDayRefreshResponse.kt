package com.calmevan.guidance.dto

import com.raltabex.dto.Ride

/** The ride that replaces a day's ride in the weekly plan. */
data class WeeklyPlanDayRefreshResponse(
    val ride: Ride
)
