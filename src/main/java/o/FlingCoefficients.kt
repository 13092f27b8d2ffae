/*
 * Samples a spline once into 101 position and time points, which SplineMath.computeSplineInfo
 * fills when the object initializes. getFlingResult then reads distance and velocity coefficients
 * from those samples by linear interpolation. computeLog gives the natural log of 0.35 times the
 * speed, divided by distance.
 */
package o

import kotlin.math.ln

object FlingCoefficients {
    private const val SAMPLE_COUNT = 100
    private const val LOG_SCALE = 0.35f
    private val splinePositions = FloatArray(SAMPLE_COUNT + 1)
    private val splineTimes = FloatArray(SAMPLE_COUNT + 1)

    data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)

    fun getFlingResult(x: Float): FlingResult {
        val size = 100.toFloat()
        // Truncation picks the segment: x = 0.255 gives index 25, interpolating between samples 25
        // and 26 over a 0.01 step.
        val index = (x * size).toInt()
        val distance: Float
        val velocity: Float
        if (index < 100) {
            val t = index.toFloat() / size
            val timeAtIndex = (index + 1).toFloat() / size
            val distanceAtIndex = splinePositions[index]
            val d = splinePositions[index + 1]
            velocity = (d - distanceAtIndex) / (timeAtIndex - t)
            distance = distanceAtIndex + (x - t) * velocity
        } else {
            // At or past the end of the curve the fling is complete: full distance, no velocity.
            velocity = 0f
            distance = 1f
        }
        return FlingResult(distance, velocity)
    }

    fun computeLog(velocity: Float, distance: Float): Double {
        return ln((LOG_SCALE * Math.abs(velocity)).toDouble() / distance)
    }

    init {
        SplineMath.computeSplineInfo(splinePositions, splineTimes, SAMPLE_COUNT)
    }
}
