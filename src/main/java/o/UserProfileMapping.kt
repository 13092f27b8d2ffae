/*
 * Turns a User into UserMetrics.ProfileMetrics by mapping each gender case to its metrics
 * counterpart and passing weight, height and age through as they are.
 */
package o

import com.calmevan.metrics.model.MetricsGender
import com.raltabex.dto.Gender
import com.raltabex.dto.User

fun User.toProfileMetrics() = UserMetrics.ProfileMetrics(
    when (gender) {
        Gender.MALE -> MetricsGender.MALE
        Gender.FEMALE -> MetricsGender.FEMALE
        Gender.NON_BINARY -> MetricsGender.NON_BINARY
        Gender.NONE -> MetricsGender.NONE
        // A missing gender stays null instead of becoming NONE.
        null -> null
    },
    weight,
    height,
    age
)
