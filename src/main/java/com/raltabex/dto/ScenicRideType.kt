package com.raltabex.dto

/**
 * The kinds of scenic ride that RideUtils.scenicType tells apart: guided (an instructor leads it),
 * distance (a fixed-distance, dynamic-video ride) and time.
 */
enum class ScenicRideType {
    GUIDED,
    DISTANCE,
    TIME,
}
