/*
 * Builds a "Viewed Class Scheduler" analytics event from a ride's properties, its navigation
 * source, its difficulty level and an optional invite origin.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.raltabex.dto.Ride
import com.raltabex.dto.toAnalyticsValue

class ViewedClassSchedulerEvent(
  ride: Ride,
  source: NavigationSource,
  inviteOrigin: InviteOrigin? = null
) : AnalyticsEvent() {
  override fun getName(): String = "Viewed Class Scheduler"

  init {
    putAllProperties(RideProperties(ride).toProperties())
    putProperty("Source", source.analyticsValue())
    putPropertyIfNotNull("Difficulty Level", ride.difficultyLevel.toAnalyticsValue())
    // When no invite origin is given, the ?. call yields null, so the "Invite Flow Type" property
    // is left out.
    putPropertyIfNotNull("Invite Flow Type", inviteOrigin?.toInviteFlowType())
  }
}
