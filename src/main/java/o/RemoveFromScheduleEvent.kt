/*
 * Builds the analytics event sent when a scheduled class is removed from the schedule. Every
 * property is filled in the constructor from the class, the navigation source, invite flags and an
 * optional member counter. The event name is fixed.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal class RemoveFromScheduleEvent(
    scheduledClass: ScheduledClassDomainModel,
    source: NavigationSource,
    isInvite: Boolean,
    membersCounter: MembersCounter?,
    isInviteCreator: Boolean?
) : AnalyticsEvent() {

    init {
        // The class's mapped properties are added first, and the specific properties below are
        // added after them.
        putAllProperties(ScheduledClassProperties(ScheduledClassMapper.toMap(scheduledClass)).properties())
        putProperty("Scheduled Class Type", scheduledClass.type.analyticsValue())
        putProperty("Source", source.propertyValue())
        putProperty("Scheduled Start Time", scheduledClass.startTime)
        // Worked out once, when the event object is built, so it measures time from construction,
        // not from sending.
        putProperty("Seconds Until Scheduled Start", TimeUtils.secondsUntil(scheduledClass.startTime))
        // With a null counter the "Members Counted In" key is left out entirely.
        membersCounter?.let {
            putProperty("Members Counted In", it.count())
            (sequence + 31).also {
                lastSequence = it % 128
            } % 2
        }
        // A null isInviteCreator omits the key, while isInvite is non-null and is put in every
        // event.
        putPropertyIfNotNull("Is Invite Creator", isInviteCreator)
        putProperty("Is Invite", isInvite)
        (lastSequence + 89).also {
            sequence = it % 128
        } % 2
    }

    override fun getName(): String {
        (lastSequence + 91).also {
            sequence = it % 128
        } % 2
        if ((lastSequence + 35).also {
                sequence = it % 128
            } % 2 != 0) {
            null!!.hashCode()
        }
        // The same name is returned for every instance, whatever properties it holds.
        return "Tapped Remove from Schedule"
    }

    companion object {
        private var sequence: Int = 0
        private var lastSequence: Int = 1
    }
}
