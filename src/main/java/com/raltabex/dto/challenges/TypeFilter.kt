package com.raltabex.dto.challenges

/**
 * Which challenges a browse asks for; ChallengeApi sends the name in lower case.
 */
enum class TypeFilter {
    CURRENT,
    UPCOMING,
    PAST,
}
