package com.raltabex.dto

/**
 * The state of a class thumbnail that the schedule and browse screens pass on to their analytics
 * ("Thumbnail State") and write into parcels by name. Written from its callers: they name no
 * state, they only carry one, read it back with valueOf and report toAnalyticsValue().
 */
enum class ThumbnailState {
    ;

    /** The value reported under "Thumbnail State". */
    fun toAnalyticsValue(): String = name
}
