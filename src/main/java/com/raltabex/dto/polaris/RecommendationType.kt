package com.raltabex.dto.polaris

/** The values that KotshiRecommendationTypeJsonAdapter beside this file reads and writes. */
enum class RecommendationType {
    UNKNOWN,
    RIDE,
    JWO,
}
