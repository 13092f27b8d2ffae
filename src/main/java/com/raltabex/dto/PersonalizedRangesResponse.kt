/*
 * Holds a list of personalized target metrics together with one intensity level.
 */
package com.raltabex.dto

import support.StringDecoder

data class PersonalizedRangesResponse(
    val personalizedMetrics: List<PersonalizedTargetMetric>,
    val intensityLevel: IntensityLevel
) {
    init { StringDecoder.initialize(-1805588419552597864L) }
}
