/*
 * Turns a list of invited classes into render-ready sessions for an invite section, each carrying
 * text, images, reservation status and action callbacks. Callbacks built once per call share the
 * caller's coroutine scope and registry and one navigation tracker per factory. Classes whose
 * reservation status does not resolve are dropped.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl
import com.calmevan.schedule.core.common.dto.invites.occasionOrInstructorImageUrl
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.CoroutineScope

internal class InviteSectionFactory @Injectable constructor(
    private val mapper: InviteDetailsMapper,
    private val router: InviteRouter,
    private val reservationFlags: ReservationFlags,
    private val formatter: InviteStringFormatter,
    private val reservationConfig: ReservationConfig,
    private val scheduleService: ClassScheduleService,
    resources: ResourceProvider
) {
    /**
     * Read once at construction, so every session built by this factory uses the same separator
     * text.
     */
    private val separator = resources.getString(R.string.bullet_separator)
    private val tracker = NavigationTrackers.create(
        NavigationSource.InviteBanner
    )

    fun buildSessions(
        scope: CoroutineScope,
        classes: List<ScheduleItem.InviteClass>,
        registry: ClassNameRegistry
    ): InviteSessionList {
        // Reports the size of the input list, including classes later dropped, e.g. three classes
        // and index 1 give notifyCount(3, 1).
        val onCount: (Int) -> Unit = { index -> scheduleService.notifyCount(classes.size, index) }

        // Counts the user in with the class's join token; both reservation callbacks pass
        // YourSchedule, the shared tracker and false.
        val onClass: (ScheduleItem.InviteClass) -> Unit = { ic ->
            registry.updateReservation(scope, ReservationStatus.CountedIn(ic.scheduledClassDomainModel.joinToken), ic.scheduledClassDomainModel.id, ic.inviteDetails.inviteId, ScheduleType.YourSchedule, tracker, false)
        }

        val onClassRemove = { ic: ScheduleItem.InviteClass ->
            registry.updateReservation(scope, ReservationStatus.CountedOut, ic.scheduledClassDomainModel.id, ic.inviteDetails.inviteId, ScheduleType.YourSchedule, tracker, false)
        }

        // The router must also implement ScheduleActions, otherwise the cast throws when this
        // action runs.
        val onInvite = { name: String, id: InviteId? ->
            (router as ScheduleActions).inviteToClass(name, id, ScheduleType.YourSchedule, tracker)
        }

        // A null status from the resolver skips the class, so the session list can be shorter than
        // the input.
        val sessions = classes.mapNotNull { ic ->
            val status = ReservationStatusResolver.resolve(
                registry,
                ic,
                reservationConfig
            ) ?: return@mapNotNull null
            // One list feeds the user list, the count text and the names text, so all three always
            // agree.
            val otherUsers = ic.inviteDetails.inviteUsers.usersExcludingInvitor
            // The primary action counts the user out and the secondary one counts them in.
            InviteClassSession(
                inviteId = ic.inviteDetails.inviteId,
                classId = ic.scheduledClassDomainModel.id,
                classTitle = ic.scheduledClassDomainModel.classTitle,
                instructorKey = ic.scheduledClassDomainModel.instructorName +
                        separator +
                        reservationFlags.startTimeKey(ic.scheduledClassDomainModel.startTime),
                invite = mapper.toRenderData(
                    ic.inviteDetails,
                    ic.scheduledClassDomainModel.type
                ),
                reservationStatus = status,
                invitor = ic.inviteDetails.authedInvitedUser?.invitor?.id,
                invitorImageUrl = invitorImageUrl(ic.inviteDetails),
                instructorImageUrl = occasionOrInstructorImageUrl(ic.inviteDetails),
                isOccasion = ic.inviteDetails.occasion != null,
                inviteUsers = otherUsers,
                inviteUserCount = formatter.formatCount(otherUsers.size),
                attendeeNameText = formatter.formatUsers(otherUsers),
                onClass = InviteClassCallback(onClassRemove, ic),
                onClassSecondary = InviteClassSecondaryAction(onClass, ic),
                onInvite = onInvite
            )
        }

        // The count callback travels with the sessions.
        return InviteSessionList(sessions, onCount)
    }
}
