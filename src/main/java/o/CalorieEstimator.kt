package o

import com.calmevan.metrics.model.MetricsGender

/**
 * The types a calorie estimate is made from: the user's body profile and the per-second energy
 * formula applied to it.
 */
object CalorieEstimator {

    /** Calories burned per second for the given profile. */
    interface EnergyFormula {
        fun calculate(profile: UserProfile): Double
    }

    interface UserProfile {
        fun weightLbs(): Double

        fun heightInches(): Double

        fun age(): Int

        fun gender(): MetricsGender
    }
}
