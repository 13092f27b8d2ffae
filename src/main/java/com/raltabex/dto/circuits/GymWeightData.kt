package com.raltabex.dto.circuits

/**
 * A weight logged for a round: the value in kilograms and the unit it is shown in, as
 * KotshiGymWeightDataJsonAdapter reads it. Without a unit it shows as stored, in METRIC.
 */
data class GymWeightData(
    val metricWeightValue: Double? = null,
    val displayUnit: GymWeightUnit = GymWeightUnit.METRIC,
) {
    /** The values that KotshiGymWeightData_GymWeightUnitJsonAdapter reads and writes. */
    enum class GymWeightUnit {
        IMPERIAL,
        METRIC,
    }
}
