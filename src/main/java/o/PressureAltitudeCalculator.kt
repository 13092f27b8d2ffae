package o

import kotlin.math.pow

/**
 * Calculates altitude from barometric pressure.
 */
class PressureAltitudeCalculator @InjectConstructor constructor() {

    companion object {
        private const val pressureToAltitudeExp = 0.19029495F
        private const val pressureToAltitudePar = 44330F
        /**
         * Reference pressure for altitude zero: p = 1013.25 gives 0 m, and lower p gives positive
         * altitude.
         */
        private const val seaLevelPressure = 1013.25F
    }

    // conversion of pressure to altitude in m; p = air pressure in hPascal
    fun pressureToAltitude(p: Float): Float =
        pressureToAltitudePar * (1f - (p / seaLevelPressure).toDouble().pow(pressureToAltitudeExp.toDouble()).toFloat())
}
