package app

import com.raltabex.dto.effortpoints.HeartRateZones

class EffortPointsCalculator @Injectable constructor() {
    /**
     * Every result scales linearly with this. For example, 600 in Z1 alone gives 0.3 × 10 = 3. Z5
     * counts the same as Z4.
     */
    var weight: Float = 0.3f

    // Each zone's duration gets its own factor; the sum is scaled by weight.
    fun calculate(zones: HeartRateZones) = weight * (0.016666668f * zones.heartRateZ1Duration + 0.033333335f * zones.heartRateZ2Duration + 0.06666667f * zones.heartRateZ3Duration + 0.13333334f * zones.heartRateZ4Duration + 0.13333334f * zones.heartRateZ5Duration)

    companion object
}
