/*
 * Wraps one boolean for the instructor high-five interaction, with value equality.
 */
package com.raltabex.dto.leaderboard

data class Interactions(
    val instructorHighFive: Boolean
)
