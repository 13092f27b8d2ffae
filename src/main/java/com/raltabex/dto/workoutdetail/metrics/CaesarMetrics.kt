/*
 * Holds one workout metric as immutable, serializable data: a named series of timed output samples
 * with optional max and average, plus an optional scored breakdown of errors by segment.
 */
package com.raltabex.dto.workoutdetail.metrics

import java.io.Serializable

/**
 * Each nested type also implements Serializable, because serializing this object walks into output
 * and detail.
 */
data class CaesarMetrics(
        val output: Output,
        val detail: Detail?
) : Serializable {

    data class Output(
            val displayName: String,
            val maxValue: Double?,
            val averageValue: Double?,
            val displayUnit: String,
            val data: List<Data>,
            val slug: String
    ) : Serializable

    /**
     * One sample: the output value at an offset in seconds.
     */
    data class Data(
            val secondsSincePedalingStart: Double,
            val output: Double
    ) : Serializable

    data class Detail(
            val score: Double?,
            val userAvgScore: Double?,
            val segments: List<ErrorSegment>
    ) : Serializable

    data class ErrorSegment(
            val type: String,
            val percentOfGood: Double,
            val errors: List<Error>,
            val url: String?,
            val mediaId: String?
    ) : Serializable

    /**
     * Unlike percentOfGood, this percentage is a whole number.
     */
    data class Error(
            val type: String,
            val percentOfStrokes: Int,
            val mediaId: String?
    ) : Serializable

}
