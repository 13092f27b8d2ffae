/*
 * Serves as the combine transform for power, zones and info, building effort-point data through
 * the view model only when enabled and power is above zero, otherwise null.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData

/**
 * Builds effort-point data only when enabled and the power is positive.
 */
internal class EffortPointsCombiner(
    private val enabled: Boolean,
    private val viewModel: EffortPointsViewModel
) : suspend (Number, HeartRateZones, EffortInfo) -> LeaderboardEffortPointData? {
    override suspend fun invoke(power: Number, zones: HeartRateZones, info: EffortInfo): LeaderboardEffortPointData? {
        val float = power.toFloat()
        // A zero, negative or NaN power fails this test and yields null.
        return if (float > 0.0f && enabled) {
            viewModel.createEffortPoints(float, zones, info)
        } else null
    }
}
