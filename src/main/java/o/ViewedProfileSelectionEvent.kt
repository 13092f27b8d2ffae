/*
 * An analytics event that records how many profiles the profile selection screen displayed.
 */
package o

import analytics.AnalyticsEvent as BaseEvent

class ViewedProfileSelectionEvent(profilesDisplayed: Int): BaseEvent() {
  override fun getName() = "Viewed Profile Selection"

  init {
    putProperty("Profiles Displayed", profilesDisplayed)
  }
}
