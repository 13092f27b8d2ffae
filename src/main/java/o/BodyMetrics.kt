/*
 * Computes a non-negative body metric for a status code from a body profile. compute fills missing
 * or non-positive profile fields from defaultProfile, then uses the MetricFormulas result and
 * falls back to the caller's Metric when no formula exists or it yields zero or less.
 */
package o

import com.calmevan.metrics.model.MetricsGender

object BodyMetrics {

    data class BodyProfile(
        val gender: MetricsGender,
        val height: Double,
        val weight: Double,
        val age: Int
    ) {
        /**
         * Each null argument takes the matching field of defaultProfile; for example, a null age
         * becomes 40.
         */
        constructor(
            gender: MetricsGender?,
            height: Double?,
            weight: Double?,
            age: Int?
        ) : this(
            gender = gender ?: defaultProfile.gender,
            height = height ?: defaultProfile.height,
            weight = weight ?: defaultProfile.weight,
            age = age ?: defaultProfile.age
        )
    }

    interface Metric {
        fun measure(profile: BodyProfile): Double
    }

    // Uses the built-in formula when one exists and yields a positive value, otherwise the given metric.
    fun compute(statusCode: Int, metric: Metric, profile: BodyProfile?): Double {
        val resolvedProfile = resolveProfile(profile)
        var metricValue = if (MetricFormulas.hasFormula(statusCode))
            MetricFormulas.measure(statusCode, resolvedProfile)
        else 0.0
        if (metricValue <= 0.0)
            metricValue = metric.measure(resolvedProfile)

        // Clamps a negative fallback result to 0.0, so a metric returning -3.2 gives 0.0.
        return metricValue.coerceAtLeast(0.0)
    }

    // Replaces non-positive values with those of the default profile.
    private fun resolveProfile(profile: BodyProfile?) =
        profile?.let {
            // Gender is kept as given and only the numeric fields are checked; a null profile
            // yields defaultProfile as is.
            it.copy(
                height = if ((it.height <= 0)) defaultProfile.height else it.height,
                weight = if (it.weight <= 0) defaultProfile.weight else it.weight,
                age = if (it.age <= 0) defaultProfile.age else it.age
            )
        } ?: defaultProfile

    val defaultProfile = BodyProfile(
        gender = MetricsGender.FEMALE,
        height = 154.0,
        weight = 67.0,
        age = 40
    )
}
