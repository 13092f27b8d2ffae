package o

import analytics.AnalyticsEvent as BaseAnalyticsEvent

internal class ViewedFollowingEvent(
  followingCount: Int,
  relationship: String,
) : BaseAnalyticsEvent() {
  /**
   * Both properties are fixed at construction.
   */
  init {
    putProperty("Following Count", followingCount)
    putProperty("Relationship", relationship)
  }

  override fun getName() = "Viewed Following"
}
