/*
 * Serializable holder of five optional fields; every construction calls StringDecoder.decode and
 * drops its result.
 */
package com.raltabex.dto

import java.io.Serializable

import support.StringDecoder

data class WorkoutCount(val name: String? = null, val count: Int? = null, val slug: String? = null, val iconUrl: String? = null, val workoutName: String? = null) : Serializable {
    init {
        StringDecoder.decode(-6254736431113473367L)
    }
}
