package com.raltabex.dto.polaris

/** The values that KotshiPolarisHeroStyleJsonAdapter beside this file reads and writes. */
enum class PolarisHeroStyle {
    INTELLIGENT,
    PERSONALIZED,
    NEW_PERSONALIZED_USER,
    AFFINITY,
    DEFAULT,
}
