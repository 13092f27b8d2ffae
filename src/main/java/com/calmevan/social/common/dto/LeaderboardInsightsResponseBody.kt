/*
 * Groups a leaderboard time string, team workout minutes, the list of entries and a list of rank
 * and count pairs.
 */
package com.calmevan.social.common.dto

public data class LeaderboardInsightsResponseBody(
  public val leaderboardTime: String,
  public val teamWorkoutMinutes: Int,
  public val leaderboardEntries: List<com.calmevan.social.common.dto.LeaderboardEntry>,
  public val rankCounts: List<com.calmevan.social.common.dto.LeaderboardInsightsResponseBody.RankCount>
) {
  init {
    o.InstanceMarker.mark(-2123928874991086285L)
  }

  /**
   * Pairs a rank number with a count, both non-null Ints.
   */
  public data class RankCount(
    public val rank: Int,
    public val count: Int
  ) {
    init {
      o.InstanceMarker.mark(-6486503079307935326L)
    }
  }
}
