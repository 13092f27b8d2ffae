package com.raltabex.protecteddto.membership.tiers

/** A membership tier as the API sends it (KotshiTierTypeJsonAdapter; an unknown value reads as FREE). */
enum class TierType {
    FREE,
    TIERED_2CP,
    THREECP,
    FIVECP,
    SIXCP,
    SEVENCP,
    EIGHTCP,
}
