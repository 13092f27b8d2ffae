/*
 * Holds one target metric: a TargetMetricsType name with optional upper and lower bounds.
 */
package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.TargetMetricsType
import util.StringDecryptor

data class MetricsAPI(
    val name: TargetMetricsType?,
    val upper: Double?,
    val lower: Double?
) {
    init {
        StringDecryptor.prepare(1075108590288198028L)
    }
}
