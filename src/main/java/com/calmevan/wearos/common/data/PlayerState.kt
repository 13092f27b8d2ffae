/*
 * Models a workout player's state as one of three cases. Each case carries progress in seconds, a
 * timestamp, and whether the user is on the leave-workout screen.
 */
package com.calmevan.wearos.common.data

sealed class PlayerState {
    abstract val progressInSeconds: Int
    abstract val timestamp: Long
    abstract val isUserOnLeaveWorkoutScreen: Boolean
    /**
     * Default before any state is known, with every value zero or false.
     */
    object Uninitialized : PlayerState() {
        override val progressInSeconds = 0
        override val isUserOnLeaveWorkoutScreen: Boolean = false
        override val timestamp: Long = 0
    }

    data class Paused(override val progressInSeconds: Int,
                      override val isUserOnLeaveWorkoutScreen: Boolean,
                      override val timestamp: Long) : PlayerState()

    data class Playing(override val progressInSeconds: Int,
                       override val isUserOnLeaveWorkoutScreen: Boolean,
                       override val timestamp: Long) : PlayerState()
}
