/*
 * Holds an optional team name, active member count and role so they can be parcelled together.
 */
package com.calmevan.social.common.analytics.team

import android.os.Parcelable
import com.calmevan.social.dto.user.TeamRole
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamAnalyticsData(
    val teamName: String?,
    val activeMemberCount: Int?,
    val teamRole: TeamRole?
) : Parcelable
