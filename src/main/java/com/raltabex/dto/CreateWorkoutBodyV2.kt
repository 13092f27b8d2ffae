package com.raltabex.dto

import support.StringDecoder

/**
 * raltabexId and subscriptionId are nullable but have no default, so callers must pass them, even
 * as null.
 */
data class CreateWorkoutBodyV2(
    val deviceId: String,
    val deviceType: String,
    val raltabexId: String?,
    val serial: String,
    val subscriptionId: String?,
    val fitnessDiscipline: String? = null,
    val experience: String? = null,
    val contentParameters: ContentParameters? = null,
) {
    init {
        StringDecoder.load(-7974669603381167046L)
    }
}
