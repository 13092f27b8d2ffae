package com.raltabex.dto.polaris

import com.calmevan.goals.dto.UnvalidatedGoalType
import com.calmevan.kinetic.dto.KineticIconData

/**
 * One item of the home greeting's activity row, as KotshiActivityItemJsonAdapter reads it: the
 * label picks the kind, an unknown label reads as Unknown. Each kind's fields are the ones its own
 * Kotshi adapter reads and writes. The V2 items have adapters of their own but are no subtype here:
 * KotshiActivityItemJsonAdapter names every subtype, and they are not among them.
 */
sealed class ActivityItem {

    data class Achievement(val data: Data) : ActivityItem() {
        data class Data(
            val categorySlug: String,
            val displayName: String,
            val progress: Int,
            val target: Int,
            val imageUrl: String,
        )
    }

    data class AchievementV2(val data: Data) {
        data class Data(
            val categorySlug: String,
            val displayName: String,
            val progress: Int,
            val target: Int,
            val imageUrl: String,
        )
    }

    data class Challenge(val data: Data) : ActivityItem() {
        data class Data(
            val id: String,
            val slug: String,
            val displayName: String,
            val progress: Int,
            val target: Int,
            val displayProgress: String,
            val displayTarget: String,
            val displayUnit: String,
            val imageUrl: String,
        )
    }

    data class Goal(val data: Data) : ActivityItem() {
        data class Data(
            val id: String,
            val slug: UnvalidatedGoalType,
            val progress: Int,
            val target: Int,
        )
    }

    data class GoalV2(val data: Data) {
        data class Data(
            val id: String,
            val slug: UnvalidatedGoalType,
            val progress: Int,
            val target: Int,
            val displayName: String,
            val startColor: String,
            val endColor: String,
            val icon: KineticIconData,
            val destinationUrl: String,
        )
    }

    object SetGoal : ActivityItem()

    data class Trend(val data: ActivityTrends) : ActivityItem()

    data class TrendV2(val data: Data) {
        data class Data(
            val destinationUrl: String,
            val displayName: String,
            val slug: String,
            val value: Int,
            val icon: KineticIconData,
        )
    }

    object Unknown : ActivityItem()
}
