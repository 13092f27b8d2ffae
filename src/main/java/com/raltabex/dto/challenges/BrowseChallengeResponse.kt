/*
 * Holds a list of challenges and an optional next value; defaults allow building it with no
 * arguments.
 */
package com.raltabex.dto.challenges

data class BrowseChallengeResponse(
    val challenges: List<ChallengeItem> = emptyList(),
    val next: ChallengeNext? = null
)
