package app

import com.calmevan.metrics.model.MetricsGender

/**
 * The user's stored profile, as the metrics estimates read it.
 */
interface ProfileData {
    /**
     * A user's body figures: gender, age in years and weight in pounds.
     */
    interface Profile {
        fun gender(): MetricsGender

        fun age(): Int

        fun weight(): Double
    }
}
