package o

import com.calmevan.metrics.model.MetricsGender

/**
 * A user's body figures as the metrics calculations take them; a missing gender or age stays null.
 */
object UserMetrics {

    data class MetricsInput(
        val gender: MetricsGender?,
        val weight: Double,
        val height: Double,
        val age: Int?,
    )

    data class ProfileMetrics(
        val gender: MetricsGender?,
        val weight: Double,
        val height: Double,
        val age: Int?,
    )
}
