/*
 * Estimates body fat as a per-gender linear mix of an age, the profile's age and weight, and an
 * average that estimate gets from an age-decade table via tableValue; exceedsThreshold separately
 * checks a percentile against a fixed cutoff.
 */
package app

import com.calmevan.metrics.model.MetricsGender

public object BodyFatEstimator {
    /**
     * Average value(%) for non male
     * Age Range <10, 10-19, 20-29, 30-39, 40-49, 50-59, 60 <
     */
    private val nonMaleValue = doubleArrayOf(34.788
        , 34.788
        , 33.592
        , 32.656
        , 30.108
        , 29.068
        , 25.428)


    /**
     * Average value(%) for male
     * Age Range <10, 10-19, 20-29, 30-39, 40-49, 50-59, 60 <
     */
    private val maleValue = doubleArrayOf(47.268
        , 47.268
        , 44.408
        , 42.068
        , 40.664
        , 37.128
        , 33.644)

    private const val OVER_THRESHOLD = 85

    public fun estimate(age: Int, profile: ProfileData.Profile): Double {

        // Any gender other than MALE, including unrecognized values, takes the non-male table and
        // coefficients.
        val isNotMen = profile
            .gender() != MetricsGender.MALE

        // The table lookup is keyed by profile.age(), while the age argument feeds only the first
        // linear term.
        val averageValue =
            tableValue(isNotMen, profile.age())

        val number = (if (isNotMen) {
            0.48 * age + 0.38 * averageValue + 0.103 * (profile.weight() * 0.453592) - 59.3954 +
                    0.274 * profile.age().toDouble()
        } else {
            0.654 * age + 0.404 * averageValue + 0.394 * (profile.weight() * 0.453592) - 95.7735 +
                    0.271 * profile.age().toDouble()
        }) / 251.04

        return number

    }

    public fun tableValue(isNotMen: Boolean, age: Int): Double {

        // Non-positive ages skip the table and contribute an average of 0.0.
        if (age <= 0) {
            return 0.0
        }

        // Ages 1-59 map to their decade (35 gives index 3), and 60 or above gives index 6, so the
        // index stays within the seven entries.
        val index = if (age < 60) (age / 10) else 6


        return if (isNotMen) {
            nonMaleValue[index]

        } else {
            maleValue[index]
        }
    }

    /**
     * Return true if the percentile is at or above the threshold.
     *
     * @param percentile Percentile value.
     */
    public fun exceedsThreshold(percentile: Int): Boolean {
        // 85 exceeds the cutoff and 84 does not.
        return percentile >= OVER_THRESHOLD
    }
}
