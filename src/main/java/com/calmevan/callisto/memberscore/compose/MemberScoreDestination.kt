/*
 * Defines the closed set of member score navigation targets as serializable types; only the
 * full-screen intro video route carries data, its video URL.
 */
package com.calmevan.callisto.memberscore.compose

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
sealed interface MemberScoreDestination {

    @Serializable
    data object Details : MemberScoreDestination

    @Serializable
    data object PointsHistory : MemberScoreDestination

    @Serializable
    data class FullScreenIntroVideo(
        val videoUrl: String
    ) : MemberScoreDestination

}
