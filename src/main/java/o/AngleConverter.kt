package o

/**
 * Converts angles for the distance formulas (o/LocationDistanceCalculator.kt).
 */
object AngleConverter {
    fun toRadians(degrees: Double): Double = Math.toRadians(degrees)
}
