/*
 * Builds the "Tapped to Invite" analytics event, filling its properties at construction from the
 * scheduled class, the invite args and the navigation source.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.dto.IndividualInstructor
import com.raltabex.dto.Ride

class TappedToInviteEvent(scheduledClass: ScheduledClassDomainModel, args: InviteArgs, source: NavigationSource, instructor: IndividualInstructor?, ride: Ride?) : AnalyticsEvent() {

    init {
        putProperty("Workout State", scheduledClass.type.analyticsValue())
        val isScheduled = ScheduledClassAnalytics.isScheduled(scheduledClass.reservation)
        putProperty("Is Scheduled", isScheduled)
        putProperty("Scheduled Start Time", scheduledClass.startTime)
        putProperty("Members Counted In", args.getMembersCountedIn())
        putProperty("Scheduled Class Type", scheduledClass.type.analyticsValue())
        putProperty("Source", source.getAnalyticsValue())

        // With no ride given, the ride properties come from the scheduled class as converted by
        // ScheduledClassAnalytics.toRide.
        putAllProperties(RideProperties(ride ?: ScheduledClassAnalytics.toRide(scheduledClass)).getProperties())
        // Null when no instructor is passed.
        putProperty("Class Instructor Name", instructor?.name)
    }

    override fun getName(): String {
        return "Tapped to Invite"
    }

}
