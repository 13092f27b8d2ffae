/*
 * Holds a challenge's completion percentage, an optional list of member previews, and a nullable
 * metric value with its nullable unit.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import support.StringDecoder

data class ChallengeRankPreview(
    val completionPercentage: Float,
    val memberPreview: List<UserInfo>? = null,
    /**
     * @see SocialTeamMetricUnit
     * */
    val metricUnit: SocialTeamMetricUnit?,
    val metricValue: Double?,
) {
    init {
        StringDecoder.prepare(210729879238398942L)
    }
}
