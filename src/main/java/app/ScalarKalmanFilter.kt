package app

/**
 * A 1-dimensional Kalman filter.
 *
 *
 * Each value passed to the filter is considered a new measurement. Read this as the latest,
 * source-of-truth, raw value.
 */
public class ScalarKalmanFilter public constructor(
    // The amount of _process noise_, which models how much error we expect is introduced when
    // pushing the state of the system forward in time with some model. A low value will cause the
    // filter to achieve its changes at a slow rate, a high value will cause it to achieve its
    // changes at a faster rate.
    private val processNoise: Float,
    // The amount of _measurement noise_, which models how much error we expect is in each passed
    // measurement. A low value will cause the filter to follow the passed in values more closely,
    // a high value will cause it to deviate more and instead rate itself on the model. In essence,
    // the lower this value, the more quickly the filter will respond to changes.
    private val measurementNoise: Float,
    // Optional matrix values that can be used to customize this filter. Change these only if you
    // are familiar with how Kalman filters work.
    private val stateTransition: Float = 1f,
    private val controlGain: Float = 0f,
    private val measurementMatrix: Float = 1f,
) {
    // The filter's current estimated value; null until the first measurement.
    private var estimate: Float? = null

    // The filter's current covariance; set on the first measurement.
    private var covariance = 0F

    /**
     * Takes one measurement and returns the updated estimate. With default matrices,
     * measurementNoise 1 and processNoise 0.1, inputs 10 then 12 give 10, then about 11.05.
     */
    public fun update(measurement: Float, control: Float = 0f): Float {
        // The first measurement only seeds the state. Prediction starts from the second.
        if (estimate != null) {
            val initialEstimate = predict(estimate!!, control)
            val initialCovariance = predictedCovariance()
            // This is the Kalman gain, P·H / (H·P·H + R). In the example it is 1.1 / 2.1 ≈ 0.524.
            val scaledMeasurementCovariance = initialCovariance * measurementMatrix *
                    (1 / (initialCovariance * measurementMatrix * measurementMatrix + measurementNoise))

            // Adjust the correction based on the passed in measurement.
            estimate = initialEstimate + scaledMeasurementCovariance *
                    (measurement - measurementMatrix * initialEstimate)

            // Prepare the covariance for next pass.
            covariance = initialCovariance - scaledMeasurementCovariance *
                    measurementMatrix * initialCovariance
        } else {
            // Inverts the measurement model. The starting covariance equals measurementNoise
            // scaled by 1/H².
            estimate = (1 / measurementMatrix) * measurement
            covariance = (1 / measurementMatrix) * measurementNoise * (1 / measurementMatrix)
        }

        // The estimate is non-null here because both branches assign it.
        return estimate!!
    }

    // Naively projects the current state forward by the state transition. Not affected by the
    // previous covariance.
    private fun predict(currentState: Float, control: Float): Float =
        (stateTransition * currentState) + (controlGain * control)

    // Projects the covariance forward in time by the state transition and process noise values.
    private fun predictedCovariance(): Float =
        stateTransition * covariance * stateTransition + processNoise
}
