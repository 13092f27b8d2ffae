package com.raltabex.dto.timeline

/** The values that KotshiTypeJsonAdapter beside this file reads and writes. */
enum class Type {
    MOVEMENT,
    EMOM_GROUP,
    AMRAP_GROUP,
    YOGA_FLOW_GROUP,
    GENERIC_GROUP,
    REST,
    UNKNOWN,
}
