/*
 * JSON key "value" binds to percent, and distribution defaults to an empty map.
 */
package com.raltabex.dto.cues

import com.fasterxml.jackson.annotation.JsonProperty

data class TimeInMetric(
    val name: String,
    @JsonProperty("value")
    val percent: Float,
    @Suppress("UNUSED")
    val distribution: Map<Int, Int> = emptyMap(),
)
