package com.raltabex.protecteddto.membership.gating

/**
 * The values that KotshiContentAvailabilityJsonAdapter beside this file reads and writes (an
 * unknown value reads as DEFAULT).
 */
enum class ContentAvailability {
    DEFAULT,
    SECOND_STATE,
    THIRD_STATE,
    FOURTH_STATE,
    ;

    /** DEFAULT is the state an unknown or absent value reads as: the content is available. */
    fun isAvailable(): Boolean = this == DEFAULT
}
