/*
 * Holds a numeric amount paired with the unit it is measured in.
 */
package com.calmevan.social.common.dto.metrics

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit

data class SocialTeamMetric(
    val value: Double,
    val metricUnit: SocialTeamMetricUnit
)
