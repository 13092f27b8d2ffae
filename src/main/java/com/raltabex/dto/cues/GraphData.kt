/*
 * Holds graph series read from JSON, with each of the three float lists parsed by
 * FloatListDeserializer.
 */
package com.raltabex.dto.cues

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.raltabex.dto.cues.deserializer.FloatListDeserializer

/**
 * targetMetricColors is optional and stays null when no value is passed.
 */
data class GraphData(
    @JsonDeserialize(using = FloatListDeserializer::class) val upper: List<Float>,
    @JsonDeserialize(using = FloatListDeserializer::class) val lower: List<Float>,
    @JsonDeserialize(using = FloatListDeserializer::class) val average: List<Float>,
    val targetMetricColors: List<Int>? = null
)
