package com.calmevan.social.team.weeklystats.compose

import android.os.Parcelable
import com.calmevan.social.common.dto.LeaderboardMetric
import kotlinx.parcelize.Parcelize

/** Identifies a leaderboard row by its [metric] and [userId]. */
@Parcelize
data class LeaderboardRowKey(val metric: LeaderboardMetric, val userId: String) : Parcelable
