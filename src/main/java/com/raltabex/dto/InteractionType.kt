package com.raltabex.dto

/** The values that KotshiInteractionTypeJsonAdapter beside this file reads and writes. */
enum class InteractionType {
    HIGH_FIVE,
    HIGH_FIVE_BACK,
}
