/*
 * Builds one analytics event for a cancelled schedule change. The init block writes every
 * constructor input into named properties, so the event is complete as soon as it is constructed.
 * Most values come from the scheduledClass and the provider objects, and getName returns the fixed
 * event name.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

class CancelledModifyScheduleEvent(
    scheduledClass: ScheduledClassDomainModel,
    source: NavigationSource,
    cancelTapProvider: CancelTapProvider,
    modalTypeProvider: ModalTypeProvider,
    isInvite: Boolean,
    membersCountProvider: MembersCountProvider?,
    isInviteCreator: Boolean?
) : AnalyticsEvent() {

    init {
        // The mapped scheduled-class properties go in first, followed by the modal, class type,
        // source and timing values.
        putAllProperties(ScheduledClassProperties(ScheduledClassPropertyMapper.map(scheduledClass)).toMap())
        putProperty(SCHEDULE_MODIFY_MODAL_TYPE, modalTypeProvider.modalType())
        putProperty(SCHEDULE_CLASS_TYPE, scheduledClass.type.analyticsValue())
        putProperty(SOURCE, source.analyticsName())
        putProperty(SCHEDULED_START_TIME, scheduledClass.startTime)
        // Uses the same startTime as the property above, so both values describe one class
        // instance.
        putProperty(SECONDS_UNTIL_SCHEDULED_START, secondsUntil(scheduledClass.startTime))
        // A null membersCountProvider leaves this key out of the event entirely instead of
        // recording a value.
        membersCountProvider?.let { putProperty(MEMBERS_COUNTED_IN, it.count()) }
        putProperty(CANCELLATION_TAP_TYPE, cancelTapProvider.tapType())
        // Unlike isInvite, isInviteCreator is nullable, so it goes through the conditional helper
        // rather than putProperty.
        putPropertyIfNotNull(IS_INVITE_CREATOR, isInviteCreator)
        putProperty(IS_INVITE, isInvite)
    }

    /**
     * The keys are private, so callers can set these properties only through the constructor
     * arguments.
     */
    companion object {
        private const val NAME = "Cancelled Modify Schedule"
        private const val SCHEDULED_START_TIME = "Scheduled Start Time"
        private const val SECONDS_UNTIL_SCHEDULED_START = "Seconds Until Scheduled Start"
        private const val CANCELLATION_TAP_TYPE = "Cancellation Tap Type"
        private const val SCHEDULE_MODIFY_MODAL_TYPE = "Schedule Modify Modal Type"
        private const val SCHEDULE_CLASS_TYPE = "Scheduled Class Type"
        private const val MEMBERS_COUNTED_IN = "Members Counted In"
        private const val IS_INVITE_CREATOR = "Is Invite Creator"
        private const val SOURCE = "Source"
        private const val IS_INVITE = "Is Invite"
    }

    override fun getName(): String = NAME
}
