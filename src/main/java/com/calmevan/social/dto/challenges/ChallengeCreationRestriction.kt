package com.calmevan.social.dto.challenges

/** The values that KotshiChallengeCreationRestrictionJsonAdapter beside this file reads and writes. */
enum class ChallengeCreationRestriction {
    ADMINS_AND_SECONDARY_ADMINS,
    ALL_ACTIVE_MEMBERS,
}
