/*
 * Wraps a single ChallengeAfter value, which defaults to a no-argument ChallengeAfter instance.
 */
package com.raltabex.dto.challenges

data class ChallengeNext(
    val after: ChallengeAfter = ChallengeAfter()
)
