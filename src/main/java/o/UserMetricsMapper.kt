/*
 * Converts a user into metrics input, mapping gender case by case and passing weight, height and
 * age through.
 */
package o

import com.calmevan.metrics.model.MetricsGender
import com.raltabex.dto.Gender
import com.raltabex.dto.User

fun User.toMetricsInput(): UserMetrics.MetricsInput {
    val metricsGender = when (gender) {
        Gender.MALE -> MetricsGender.MALE
        Gender.FEMALE -> MetricsGender.FEMALE
        Gender.NON_BINARY -> MetricsGender.NON_BINARY
        Gender.NONE -> MetricsGender.NONE
        // A missing gender stays null rather than becoming NONE.
        null -> null
    }
    return UserMetrics.MetricsInput(
        metricsGender,
        weight,
        height,
        age,
    )
}
