/*
 * Pairs a session's scheduled start time with its window duration, both as Long values.
 */
package com.raltabex.dto.sessions

data class SessionsTiming(
        val scheduledStartTime: Long,
        val windowDuration: Long
)
