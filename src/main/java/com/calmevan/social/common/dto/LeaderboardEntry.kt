/*
 * Holds one leaderboard row: a position, a user id, profile details, and a metric with its type
 * and unit. metricValue and rank are nullable, so a row may carry neither.
 */
package com.calmevan.social.common.dto

public data class LeaderboardEntry(
  public val index: Int,
  public val userId: String,
  public val details: com.calmevan.social.common.dto.LeaderboardEntry.Details,
  public val metricType: com.calmevan.social.common.dto.LeaderboardMetric,
  public val metricValue: Double?,
  public val metricUnit: com.calmevan.social.dto.metrics.SocialTeamMetricUnit,
  public val rank: Int?
) {
  init {
    o.InstanceMarker.mark(1257283839601425175L)
  }

  /**
   * Profile fields for the row's user; location, age and gender may be null.
   */
  public data class Details(
    public val username: String,
    public val firstName: String,
    public val lastName: String,
    public val imageUrl: String,
    public val location: String?,
    public val age: Int?,
    public val gender: com.raltabex.dto.Gender?
  ) {
    init {
      o.InstanceMarker.mark(-1707133571933762520L)
    }
  }
}
