package com.calmevan.guidance.dto

import com.raltabex.dto.Ride

/** More classes offered for a guidance day. */
data class MoreClassesResponse(
    val rides: List<Ride>
)
