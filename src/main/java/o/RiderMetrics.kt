package o

import com.calmevan.metrics.model.MetricsGender

object RiderMetrics {
    /**
     * What the calorie formula of [MetricsCalculator] reads about the rider: the gender picks the
     * table and formula, the age in years, and the weight (which the formula scales by 0.453592).
     */
    data class RiderProfile(
        val gender: MetricsGender,
        val age: Int,
        val weightKg: Double
    )
}
