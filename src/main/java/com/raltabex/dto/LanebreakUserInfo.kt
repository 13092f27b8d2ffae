/*
 * Holds a float star count and an integer workout count, both fixed at construction.
 */
package com.raltabex.dto

data class LanebreakUserInfo(
    val starsEarned: Float,
    val totalWorkouts: Int
)
