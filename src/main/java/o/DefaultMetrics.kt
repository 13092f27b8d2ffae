/*
 * Fills in body metrics from a fixed default profile and picks a per-category value from them.
 * metricValue first passes the input through resolve, then prefers a positive MetricOverrides
 * value for the category over the selector's result. The nullable BodyMetrics constructor draws on
 * the same defaults.
 */
package o

import com.calmevan.metrics.model.MetricsGender

internal object DefaultMetrics {
    // Uses the category's override when it is positive, otherwise the selector's value; never below zero.
    fun metricValue(category: Int, selector: MetricSelector, metrics: BodyMetrics?): Double =
        resolve(metrics).let { body ->
            (if (MetricOverrides.hasOverride(category)) MetricOverrides.overrideValue(category, body) else 0.0)
                .takeUnless { it <= 0.0 }
                ?: selector.select(body)
        }.coerceAtLeast(0.0)

    val defaults: BodyMetrics
        get() = defaultMetrics

    private val defaultMetrics = BodyMetrics(
        gender = MetricsGender.FEMALE,
        height = 154.0,
        weight = 67.0,
        age = 40,
    )

    // Replaces missing or non-positive values with the defaults.
    private fun resolve(metrics: BodyMetrics?): BodyMetrics =
        metrics?.copy(
            height = metrics.height.takeUnless { it <= 0.0 } ?: defaultMetrics.height,
            weight = metrics.weight.takeUnless { it <= 0.0 } ?: defaultMetrics.weight,
            age    = metrics.age.takeIf { it > 0 } ?: defaultMetrics.age
        ) ?: defaultMetrics

    fun interface MetricSelector { fun select(metrics: BodyMetrics): Double }

    data class BodyMetrics(
        val gender: MetricsGender,
        val height: Double,
        val weight: Double,
        val age: Int,
    ) {
        /**
         * Only null fields are replaced here, so a height of 0.0 is kept until resolve corrects it
         * inside metricValue.
         */
        constructor(
            gender: MetricsGender?,
            height: Double?,
            weight: Double?,
            age: Int?,
        ) : this(
            gender = gender ?: defaults.gender,
            height = height ?: defaults.height,
            weight = weight ?: defaults.weight,
            age    = age ?: defaults.age,
        )

        override fun toString() =
            "valueOf(cancel=$gender, INotificationSideChannel=$height, values=$weight, cancelAll=$age)"
    }
}
