/*
 * Immutable data classes for a membership score payload, with no logic beyond what Kotlin
 * generates for data classes. The top-level response nests one progress bar, which holds its own
 * tier segments, plus lists of award carousel entries and earn-points entries.
 */
package com.calmevan.shared.memberscore.entity.api

import com.calmevan.kinetic.dto.KineticIconData
import org.joda.time.DateTime

data class MembershipScoreV2Response(
    val badgeLevelName: String,
    val totalEarnedPoints: Int,
    val animatedBadgeUrl: String?,
    val staticBadgeUrl: String?,
    val levelSlug: Int,
    val levelTag: String? = null,
    val progressBar: ProgressBarData,
    val awardsCarousel: List<AwardCarouselData>,
    val earnPoints: List<EarnPointsData>,
    val headerVideoUrl: String,
    val faqUrl: String,
    val learnMoreVideoUrl: String = "",
    val webviewUrl: String?,
    val pointsHistoryWebviewUrl: String
) {
    /**
     * Progress bar state: score sits alongside tierBasePoints and a nullable tierMaxPoints, so
     * callers must handle a tier without an upper value.
     */
    data class ProgressBarData(
        val animatedBadgeIcon: String,
        val badgeLevelName: String,
        val score: Int,
        val tierBasePoints: Int,
        val tierMaxPoints: Int?,
        val segmentTiersMaxPoints: List<TierSegment>,
        val ignoreSegmentsOnProfile: Boolean,
        val endLabel: String? = null
    ) {
        /**
         * Both minPoints and a nullable maxPoints are kept per segment.
         */
        data class TierSegment(
            val label: String,
            val maxPoints: Int?,
            val minPoints: Int,
            val nextLevelName: String?
        )
    }

    /**
     * achievedDate is a Joda DateTime and defaults to null when not supplied.
     */
    data class AwardCarouselData(
        val badgeId: String,
        val badgeName: String,
        val inProgress: Boolean,
        val achievedDate: DateTime? = null,
        val badgeIcon: String
    )

    data class EarnPointsData(
        val headerLabel: String,
        val iconData: KineticIconData,
        val subHeaderLabel: String,
        val contentLabel: String
    )
}
