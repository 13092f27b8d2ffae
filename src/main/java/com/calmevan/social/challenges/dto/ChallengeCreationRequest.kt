/*
 * Holds the fields sent to create a team challenge. The name, metricValue and timeDisplayFormat
 * fields default to null, so callers may leave them out. The team id, type, disciplines, start and
 * end strings, metric unit and metric type are required.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.challenges.TimeDisplayFormat
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.raltabex.dto.FitnessDiscipline

data class ChallengeCreationRequest(
    val name: String? = null,
    val teamId: String,
    val challengeType: ChallengeType,
    val fitnessDisciplines: List<FitnessDiscipline>,
    val startsAt: String,
    val endsAt: String,
    val metricUnit: SocialTeamMetricUnit,
    val metricType: ChallengeMetricType,
    val metricValue: Float? = null,
    val timeDisplayFormat: TimeDisplayFormat? = null,
)
