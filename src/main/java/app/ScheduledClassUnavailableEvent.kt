/*
 * Builds the analytics event for a scheduled class that isn't available on the device. It adds the
 * navigation source and workout state as properties to the base ride event, which carries the
 * duration and ride.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.api.analyticsValue
import com.raltabex.dto.Ride

class ScheduledClassUnavailableEvent(
    duration: Int,
    ride: Ride,
    navigationSource: NavigationSource,
    scheduleType: ScheduledClasses.ScheduledClass.ScheduleType
) : RideAnalyticsEvent(
    duration,
    "Scheduled Class Isn't Available On Device",
    ride
) {
    init {
        putProperty("Source", navigationSource.sourceName())
        putProperty("Workout State", scheduleType.analyticsValue())
    }
}
