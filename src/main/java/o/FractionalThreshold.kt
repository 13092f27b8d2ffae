/*
 * Computes the threshold by interpolating from and to at a fixed fraction, ignoring density.
 */
package o

data class FractionalThreshold(private val fraction: Float) : ThresholdCalculator {
    override fun calculate(impl: ScreenDensity, from: Float, to: Float): Float = Interpolation.interpolate(from, to, fraction)
}
