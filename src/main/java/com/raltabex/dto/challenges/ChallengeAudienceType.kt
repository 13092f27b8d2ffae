package com.raltabex.dto.challenges

/** The values that KotshiChallengeAudienceTypeJsonAdapter beside this file reads and writes. */
enum class ChallengeAudienceType {
    GLOBAL,
    COMPANY,
}
