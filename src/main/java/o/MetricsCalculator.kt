/*
 * Estimates energy from heart rate with gender-specific linear formulas. The formulas include an
 * age-indexed table value.
 */
package o

import com.calmevan.metrics.model.MetricsGender

object MetricsCalculator {
    private val femaleValues =
        doubleArrayOf(34.788, 34.788, 33.592, 32.656, 30.108, 29.068, 25.428)
    private val maleValues =
        doubleArrayOf(47.268, 47.268, 44.408, 42.068, 40.664, 37.128, 33.644)

    fun calculate(hr: Int, profile: RiderMetrics.RiderProfile): Double {
        // Any gender other than MALE uses the female table and coefficients.
        val isFemale = profile.gender != MetricsGender.MALE
        val vo2max = lookup(isFemale, profile.age)
        val calories = if (isFemale) {
            hr * 0.48 - 59.3954 + vo2max * 0.38 + profile.weightKg * 0.453592 * 0.103 +
                profile.age * 0.274
        } else {
            hr * 0.654 - 95.7735 + vo2max * 0.404 + profile.weightKg * 0.453592 * 0.394 +
                profile.age * 0.271
        }
        // 251.04 = 4.184 * 60
        return calories / 251.04
    }

    fun lookup(isFemale: Boolean, index: Int): Double {
        // Zero or negative ages give 0.0 instead of a table value.
        if (index <= 0) {
            return 0.0
        }
        val values = if (isFemale) femaleValues else maleValues
        // one table entry per decade, the last one covers 60 and above
        val i = if (index < 60) {
            // For example, age 45 gives index 4, which is 30.108 for female or 40.664 for male.
            index / 10
        } else {
            6
        }
        return values[i]
    }

    fun isAtOrAboveThreshold(hr: Int): Boolean = hr >= 85
}
