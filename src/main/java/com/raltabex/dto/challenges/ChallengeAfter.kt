/*
 * Pairs a Long start date with a String id; defaults allow building it with no arguments.
 */
package com.raltabex.dto.challenges

data class ChallengeAfter(
    val startDate: Long = 0L,
    val id: String = ""
)
