/*
 * Converts a metric to minutes: minutes return the same instance unchanged, hours are rescaled
 * through toMinutesValue, and every other unit yields null.
 */
@file:JvmName("SocialTeamMetricKt")

package com.calmevan.social.common.dto.metrics

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit

private const val NUM_MINUTES_IN_ONE_HOUR = 60

fun SocialTeamMetric.toMinutesMetric(): SocialTeamMetric? {
    return when (metricUnit) {
        SocialTeamMetricUnit.Minutes -> this
        SocialTeamMetricUnit.Hours -> SocialTeamMetric(
            toMinutesValue()?.toDouble() ?: 0.0,
            SocialTeamMetricUnit.Minutes
        )
        else -> null
    }
}

private fun SocialTeamMetric.toMinutesValue(): Int? {
    return when (metricUnit) {
        SocialTeamMetricUnit.Minutes -> value.toInt()
        // Truncates toward zero: 1.51 hours gives 90.6, stored as 90.
        SocialTeamMetricUnit.Hours -> value.times(NUM_MINUTES_IN_ONE_HOUR).toInt()
        else -> null
    }
}
