/*
 * Turns a nullable feed workout, or its class info, into short strings by branching on its
 * subtype: a display label and an analytics value. A null receiver gives "None".
 */
package app

import com.calmevan.useractivityfeed.common.dto.FeedClassInfo
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData

fun FeedWorkoutData?.describeWorkout(): String =
    when (this) {
        is FeedWorkoutData.FreestyleFeedWorkout -> "Freestyle"
        is FeedWorkoutData.RaltabexClassFeedWorkout -> raltabexClassInfo.describeClass()
        is FeedWorkoutData.OdysseyFeedWorkout -> "Lanebreak"
        null -> "None"
    }

/**
 * Unlike describeWorkout, this can return null when any link in the class-info chain is missing.
 */
fun FeedWorkoutData?.analyticsValueOf(): String? =
    when (this) {
        is FeedWorkoutData.FreestyleFeedWorkout -> fitnessDiscipline
        is FeedWorkoutData.RaltabexClassFeedWorkout ->
            raltabexClassInfo?.commonClassInfo?.fitnessDiscipline?.slug?.analyticsValue
        is FeedWorkoutData.OdysseyFeedWorkout -> "Cycling"
        null -> "None"
    }

fun FeedClassInfo?.describeClass(): String =
    when (this) {
        is FeedClassInfo.FeedLiveClassInfo -> "Live Class"
        is FeedClassInfo.FeedOnDemandInstructorClassInfo -> "On-Demand Class"
        is FeedClassInfo.FeedScenicClassInfo -> "Scenic Class"
        null -> "None"
    }
