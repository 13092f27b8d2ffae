/*
 * Holds one heart-rate zone's labels, bounds and duration, which Jackson reads through
 * MillisDeserializer rather than its default Long handling.
 */
package com.raltabex.dto.workoutdetail

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.utils.json.MillisDeserializer

/**
 * Nothing here checks that minValue stays below maxValue.
 */
data class HeartRateZone(
    val displayName: String,
    val maxValue: Int,
    val minValue: Int,
    val range: String,
    val slug: String,
    @SecondsInJsonToBeDeserializedAsMillis @JsonDeserialize(using = MillisDeserializer::class) val duration: Long,
)
