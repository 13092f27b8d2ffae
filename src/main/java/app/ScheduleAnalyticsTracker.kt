/*
 * Builds schedule analytics events and sends them through Analytics, adding the current schedule
 * type, its analytics name and, for the Raltabex schedule, the current label. Most track methods
 * send at once on the caller's thread. trackEmptyState and trackClassCounts launch on the app
 * scope with the provided context, because they must first suspend for the first value of the user
 * or schedule flows. The getters read the current session on every access, so each event carries
 * the schedule type at call time.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.toAnalyticsName
import com.segment.analytics.Properties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ScheduleAnalyticsTracker @Injectable constructor(
    private val analytics: Analytics,
    private val labels: LabelSource,
    private val schedules: ScheduleSource,
    private val classes: ClassSource,
    private val userFlows: UserFlowSource,
    private val scope: AppCoroutineScope,
    private val sessions: SessionSource,
    private val contextProvider: ContextProvider,
    private val activityLauncher: ActivityLauncher,
    private val counts: CountSource,
    private val inviteUsers: InviteUsersStore
) {
    private val scheduleType: ScheduleType
        get() = sessions.current().scheduleType

    private val analyticsName: String
        get() = scheduleType.toAnalyticsName()

    private val labelName: String?
        get() {
            // Only the Raltabex schedule has a label; the personal schedule always reports a null
            // label name.
            return when (scheduleType) {
                ScheduleType.Raltabex -> labels.currentLabel()
                ScheduleType.YourSchedule -> null
            }
        }

    /**
     * Suspends until the user flow for the launcher's session emits and uses only that first
     * value; the result is null when that user is null.
     */
    private suspend fun blockExplicit(): Boolean? {
        val user = userFlow(activityLauncher.userSession()).first()
        return user?.blockExplicit
    }

    fun trackEmptyState(value: String) {
        scope.launch(contextProvider.context()) {
            // Only the first emitted user list is used; it supplies the class ids for the event.
            val userList = userFlows.flow().first()

            analytics.trackEvent(
                ViewedLibraryEmptyStateEvent(
                    filterValues = labels.labelSet(),
                    scheduleView = analyticsName,
                    itemIds = classes.classIds(userList),
                    explicit = blockExplicit(),
                    filterName = value,
                    scheduleType = scheduleType
                )
            )
        }
    }

    fun trackDate(date: DateTime) {
        analytics.trackEvent(DateSelectedEvent(date, analyticsName, labelName))
    }

    fun trackType(type: String) {
        analytics.trackEvent(TypeSelectedEvent(type, analyticsName, labelName))
    }

    fun trackReport() {
        analytics.trackEvent(FormatReportedEvent(analyticsName, labelName))
    }

    fun trackBrowseCategory() {
        // The Browse Category value is labelName, which is null on the personal schedule.
        val properties = Properties().apply {
            PropertyHelper.put(this, "Browse Category", labelName)
        }
        analytics.trackEvent(BrowseCategoryEvent(analyticsName, properties))
    }

    fun trackInvite(invite: ScheduleItem.InviteClass, source: NavigationSource) {
        // This is null when the store has no users for this invite id, and the event then gets
        // null.
        val inviteUsers = inviteUsers.usersFor(invite.inviteDetails.inviteId)?.totalInvitedUsers
        analytics.trackEvent(InviteEvent(invite, inviteUsers, source))
    }

    fun trackNavigation(source: NavigationSource) {
        analytics.trackEvent(NavigationEvent(source, labelName))
    }

    fun trackClassCounts(source: NavigationSource) {
        scope.launch(contextProvider.context()) {
            val snapshot = awaitResult(schedules.flow()).dataOrNull()
            // Counts every invite item, reserved or not.
            val invitesCount = snapshot?.items()?.count { it is ScheduleItem.InviteClass } ?: 0
            // Counts only invites whose class reservation is reserved; these are added to the
            // plain scheduled classes below. Example: 2 scheduled classes and 3 invites with 1
            // reserved give scheduledCount 3 and invitesCount 3. If the snapshot has no data, each
            // count falls back to 0.
            val reservedInvitesCount = snapshot?.items()
                ?.filterIsInstance<ScheduleItem.InviteClass>()
                ?.count { it.scheduledClassDomainModel.reservation.isReserved() } ?: 0
            val reservedCount = snapshot?.items()?.count { it is ScheduleItem.ScheduledClass } ?: 0
            // Friend invites come from the snapshot's invites list, apart from the invite items
            // counted above.
            val invitedFriendsCount = snapshot?.invites()?.size ?: 0

            analytics.trackEvent(
                ClassCountEvent(
                    scheduledCount = reservedCount + reservedInvitesCount,
                    invitesCount = invitesCount,
                    invitedFriendsCount = invitedFriendsCount,
                    navigationSource = source
                )
            )
        }
    }

    fun trackInviteCount(invite: ScheduleItem.InviteClass, source: NavigationSource) {
        val inviteUsers = inviteUsers.usersFor(invite.inviteDetails.inviteId)?.totalInvitedUsers
        // The count is looked up by the scheduled class id, not the invite id, and stays null when
        // none is stored.
        val invitesCount = counts.countFor(invite.scheduledClassDomainModel.id)?.count
        analytics.trackEvent(
            InviteCountEvent(
                invite,
                inviteUsers,
                invitesCount,
                source
            )
        )
    }

    fun trackPrefetch(previousCount: Int, attemptedNumber: Int) {
        analytics.trackEvent(PrefetchEvent(previousCount, attemptedNumber))
    }
}
