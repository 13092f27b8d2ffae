/*
 * Groups a content fetcher, a value filter and a translator, exposes each through a read-only
 * property, and gives the group value equality over all three. The nested InviteBannerMapper turns
 * a list of invite schedule items into one Item. Each invite whose reservation status resolves
 * becomes a banner entry with display text and callbacks that later update or cancel that
 * reservation on the caller's coroutine scope. Position changes are passed on to the item queue
 * together with the size of the input list.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl
import com.calmevan.schedule.core.common.dto.invites.occasionOrInstructorImageUrl
import com.raltabex.dto.ScheduleType

import kotlinx.coroutines.CoroutineScope

public data class FetchContext(
    private val fetcherValue: ContentFetcher,
    private val filterValue: ValueFilter<FilterProvider, LocaleSetting>,
    private val translatorValue: Translator
) {
    public val fetcher: ContentFetcher
        get() {
            return fetcherValue
        }

    public val filter: ValueFilter<FilterProvider, LocaleSetting>
        get() {
            return filterValue
        }

    public val translator: Translator
        get() {
            return translatorValue
        }

    public class InviteBannerMapper @Injectable constructor(
        private val formatInviteStatuses: InviteStatusResolver,
        private val reservationCanceller: ReservationCanceller,
        private val formatters: TimeFormatter,
        private val updateUsers: UserTextFormatter,
        private val reservationLookup: ReservationLookup,
        private val itemQueue: ItemQueue,
        separatorProvider: SeparatorProvider
    ) {
        /**
         * Resolved once when the mapper is built and reused by every instructorAndTime call.
         */
        private val separator = separatorProvider.separatorFor(
            AppResources.Strings.bullet_separator
        )
        /**
         * One tracker per mapper instance, shared by the callbacks of every entry from every
         * createItem call.
         */
        private val tracker = TrackerFactory.create(
            NavigationSource.InviteBanner
        )

        // Builds a banner entry for every invite that has a reservation status; the others are left out.
        public fun createItem(
            scope: CoroutineScope,
            list: List<ScheduleItem.InviteClass>,
            factory: ReservationUpdater
        ): Item {

            // Marks this invite's class as CountedOut, always for the YourSchedule type with the
            // mapper's tracker.
            fun ScheduleItem.InviteClass.emitCancel() {
                factory.updateReservation(
                    scope,
                    ReservationStatus.CountedOut,
                    scheduledClassDomainModel.id,
                    inviteDetails.inviteId,
                    ScheduleType.YourSchedule,
                    tracker,
                    false
                )
            }

            // Counting in passes the class's join token inside the status; the other arguments
            // match emitCancel.
            fun ScheduleItem.InviteClass.emitCountedIn(
            ) {
                factory.updateReservation(
                    scope,
                    ReservationStatus.CountedIn(scheduledClassDomainModel.joinToken),
                    scheduledClassDomainModel.id,
                    inviteDetails.inviteId,
                    ScheduleType.YourSchedule,
                    tracker,
                    false
                )
            }

            // Passed as a function reference, so the entry supplies the id and the nullable invite
            // id when it calls back, rather than the item being captured here.
            fun cancelReservation(
                id: String,
                inviteId: InviteId?
            ) {
                reservationCanceller.cancelReservation(
                    id,
                    inviteId,
                    ScheduleType.YourSchedule,
                    tracker
                )
            }

            // Because mapNotNull drops invites without a status, the entry count can be lower than
            // list.size. With three invites, one of them statusless, there are two entries, yet
            // the position callback still reports a size of 3.
            val aggie = Item(
                list.mapNotNull { item ->
                    val status = ReservationStatusMapper.statusFor(
                        factory,
                        item,
                        reservationLookup
                    ) ?: return@mapNotNull null
                    // The invitor is excluded, so two other invited users give formatCount(2) and
                    // only their names.
                    val attendees = item.inviteDetails.inviteUsers.usersExcludingInvitor
                    // Each lambda captures its own item, so callbacks act on that invite only.
                    // They run when the banner invokes them, after createItem has returned.
                    FetchFailure(
                        item.inviteDetails.inviteId,
                        item.scheduledClassDomainModel.id,
                        item.scheduledClassDomainModel.classTitle,
                        item.instructorAndTime(),
                        formatInviteStatuses.format(item.inviteDetails, item.scheduledClassDomainModel.type),
                        status,
                        item.inviteDetails.authedInvitedUser?.invitor?.id,
                        item.inviteDetails.invitorImageUrl(),
                        item.inviteDetails.occasionOrInstructorImageUrl(),
                        item.inviteDetails.occasion != null,
                        attendees,
                        updateUsers.formatCount(attendees.size),
                        updateUsers.formatNames(attendees),
                        { item.emitCancel() },
                        { item.emitCountedIn() },
                        ::cancelReservation
                    )
                },
                { position -> itemQueue.onPositionChanged(list.size, position) }
            )
            return aggie
        }

        private fun ScheduleItem.InviteClass.instructorAndTime(): String {
            // Builds the instructor name, then the separator, then the formatted start time, with
            // no added spaces.
            return "${scheduledClassDomainModel.instructorName}${separator}${formatters.formatStartTime(scheduledClassDomainModel.startTime)}"
        }

    }

    /**
     * Compares the three backing values in order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchContext) return false

        if (fetcherValue != other.fetcherValue) return false
        if (filterValue != other.filterValue) return false
        if (translatorValue != other.translatorValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 combination over the same three values, so contexts that
        // are equal produce the same hash.
        var result = fetcherValue.hashCode()
        result = 31 * result + filterValue.hashCode()
        result = 31 * result + translatorValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProducerContext(cancel=$fetcherValue, cancelAll=$filterValue, INotificationSideChannel=$translatorValue)"
    }

}
