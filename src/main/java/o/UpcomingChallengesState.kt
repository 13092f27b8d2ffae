package o

import common.SourceInfo

/**
 * What the upcoming challenges screen shows when it is viewed: where it was opened from, how many
 * upcoming challenges the member has joined and how many there are.
 */
data class UpcomingChallengesState(
    val sourceInfo: SourceInfo,
    val upcomingChallengesJoined: Int,
    val upcomingChallengesCount: Int
)
