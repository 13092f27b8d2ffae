package shared

import app.RideAnalyticsProperties
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.dto.Ride
import com.segment.analytics.Properties
import o.toRide

/** A class's analytics properties (InviteOrigin.ClassDetails), as app.RideAnalyticsProperties puts them. */
class RidePropertiesFactory(private val ride: Ride) {
    fun create(): Properties = RideAnalyticsProperties(ride).toProperties()
}

/** The ride of a scheduled class (InviteOrigin), as o.ScheduleStatus's toRide makes it. */
fun ScheduledClassDomainModel.makeCompatRide(): Ride = toRide()
