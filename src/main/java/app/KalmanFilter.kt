/*
 * Smooths a stream of scalar readings with a one-dimensional Kalman filter: the first update seeds
 * the estimate from the reading, and each later update predicts from the previous estimate and
 * blends in the new reading by the Kalman gain.
 */
package app

class KalmanFilter(
    private val processNoise: Float,
    private val initialCovariance: Float,
    private val transitionCoefficient: Float = 1f,
    private val controlCoefficient: Float = 0f,
    private val measurementNoise: Float = 1f,
) {
    fun update(input: Float, control: Float = 0f): Float {
        if (estimate == null) {
            estimate = 1f / measurementNoise * input
            covariance = 1f / measurementNoise * initialCovariance * (1f / measurementNoise)
        } else {
            val predictedEstimate: Float = predict(estimate!!, control)
            val predictedVariance: Float = predictVariance()
            // Here measurementNoise acts as the measurement coefficient and initialCovariance as
            // the measurement variance; with both 1, processNoise 1 and covariance 1, the
            // predicted variance is 2 and the gain is 2/3.
            val kalmanGain: Float =
                predictedVariance * measurementNoise * (1 / (predictedVariance * measurementNoise * measurementNoise + initialCovariance))
            estimate =
                predictedEstimate + kalmanGain * (input - measurementNoise * predictedEstimate)
            covariance = predictedVariance - kalmanGain * measurementNoise * predictedVariance
        }
        return estimate!!
    }

    private fun predictVariance(): Float {
        return transitionCoefficient * covariance * transitionCoefficient + processNoise
    }

    private fun predict(previousEstimate: Float, control: Float): Float {
        return transitionCoefficient * previousEstimate + controlCoefficient * control
    }

    /**
     * Stays null until the first update, which is what selects the seeding branch.
     */
    private var estimate: Float? = null

    private var covariance = 0f
}
