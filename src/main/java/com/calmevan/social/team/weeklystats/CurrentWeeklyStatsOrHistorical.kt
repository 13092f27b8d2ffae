/*
 * Selects either the current week, a singleton case, or a past week keyed by its
 * LeaderboardWeekTimestamp; both cases are Parcelable through Parcelize.
 */
package com.calmevan.social.team.weeklystats

import android.os.Parcelable
import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import kotlinx.parcelize.Parcelize

sealed interface CurrentWeeklyStatsOrHistorical : Parcelable {
    @Parcelize
    data object CurrentWeek : CurrentWeeklyStatsOrHistorical

    @Parcelize
    data class Historical(
        val weekTimestamp: LeaderboardWeekTimestamp
    ) : CurrentWeeklyStatsOrHistorical
}
