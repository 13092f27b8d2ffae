/*
 * Holds metrics from a previous session: timestamps, total volume, repetitions, targets hit and
 * weight unit. The numeric fields default to zero when unset.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.LastTimeTargetsHit
import com.raltabex.dto.movements.WeightUnit
import o.StringDecryptor

data class LastTimeMetrics(
    var lastTimeString: String? = null,
    var createdAt: Long = 0,
    var endTime: Long = 0,
    var totalVolume: Double = 0.0,
    var totalRepetitions: Int = 0,
    var targetsHit: LastTimeTargetsHit? = null,
    var weightUnit: WeightUnit? = null
) {
    init {
        StringDecryptor.initialize(-6185042951221824057L)
    }
}
