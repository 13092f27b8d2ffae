/*
 * Converts lengths, speeds and angles by multiplying or dividing by fixed factors, with no state.
 */
package o

object UnitConversions {

    fun metersToMiles(meters: Double): Double {
        return meters * 0.000621371
    }

    fun metersToKilometers(meters: Double): Double {
        return meters / 1000.0
    }

    fun metersToFeet(meters: Float): Float {
        return meters * 3.28084f
    }

    fun metersToFeet(meters: Double): Double {
        return meters * 3.28084
    }

    fun milesToKilometers(miles: Double): Double {
        return miles * 1.60934
    }

    /**
     * Example: 10 m/s × 2.23694 gives about 22.37 mph.
     */
    fun metersPerSecondToMph(meterPerSec: Double): Double {
        return meterPerSec * 2.23694
    }

    /**
     * Divides by the same 3.28084 factor that metersToFeet multiplies by, so a round trip gives
     * back the input up to rounding.
     */
    fun feetToMeters(feetPerSec: Double): Double {
        return feetPerSec / 3.28084
    }

    fun degreesToRadians(degrees: Double): Double {
        return degrees * (Math.PI / 180)
    }
}
