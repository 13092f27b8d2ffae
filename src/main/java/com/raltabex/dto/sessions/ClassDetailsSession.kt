/*
 * Holds a join token, scheduled start time and workout total as one immutable value.
 */
package com.raltabex.dto.sessions

data class ClassDetailsSession(
        val joinToken: String,
        val scheduledStartTime: Long,
        val totalWorkouts: Long
)
