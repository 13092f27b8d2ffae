/*
 * Builds one schedule card item from a ScheduleItem. It picks a card layout from the size and
 * index arguments and copies the class fields into card data. That data carries a click action
 * that opens the ride. The reservation goes into a watcher that reports membership changes to the
 * given ReservationUpdater. The result is an invite card or a scheduled card, chosen by the item's
 * subtype, and invite responses are wired in only for reserved classes that have not finished.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getInviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import o.ScheduleUiModel.Item.ClassItem.CardFactory.DetailCardFactory
import o.ScheduleUiModel.Item.ClassItem.CardFactory.ListCardFactory
import o.ScheduleUiModel.Item.ClassItem.CardFactory.MiniCardFactory
import o.ScheduleUiModel.Item.ClassItem.CardFactory.ThumbnailCardFactory
import o.ScheduleUiModel.Item.ClassItem.ClassCardData
import o.ScheduleUiModel.Item.ClassItem.InviteCardItem
import o.ScheduleUiModel.Item.ClassItem.ScheduleCardModel
import o.ScheduleUiModel.Item.ClassItem.ScheduledCardItem

class ScheduledClassItemFactory @InjectConstructor constructor(
    private val reservationService: ReservationService,
    private val actionHandler: ClassActionsProvider,
    private val rideNavigator: RideNavigator,
    private val inviteListenerFactory: InviteListenerFactory,
) : ItemFactory {
    override fun create(
        coroutineScope: CoroutineScope,
        onInviteAction: (inviteId: String, actionType: InviteId) -> Unit,
        reservationUpdater: ReservationUpdater,
        navigationTracker: NavigationTracker,
        scheduleItem: ScheduleItem,
        size: Int,
        firstVhIndex: Int,
        shouldPrefetchImage: Boolean,
    ): CardItem {
        // The first matching branch wins. For example, firstVhIndex 0 gives the thumbnail layout
        // for any size. Size 0 with firstVhIndex 3 gives the list layout. Size 3 with firstVhIndex
        // 3 gives the detail layout. Size 5 with firstVhIndex 2 falls through to the mini layout.
        val factory = when {
            firstVhIndex == 0 -> ThumbnailCardFactory
            size == 0 -> ListCardFactory
            size == firstVhIndex -> DetailCardFactory
            else -> MiniCardFactory
        }

        val scheduleClass = scheduleItem.scheduledClassDomainModel
        val classStartTime = scheduleClass.startTime

        // The lambda runs toRide on each click, not while the card is built. It then opens the
        // ride with the current navigation source and the class type.
        val clickAction = {
            val ride = scheduleClass
                .toRide()
            rideNavigator.openRide(ride, navigationTracker.navigationSource(), scheduleItem.scheduledClassDomainModel.type)
        }

        val classCardData = buildClassData(scheduleItem, onInviteAction, clickAction)

        // The callback passes the new membership flag to the updater, together with the class id,
        // the invite id and the schedule type. fetchMoreCalendarItems is the inverse of
        // shouldPrefetchImage, so a card built for image prefetching does not ask for more
        // calendar items.
        val reservationWatcher = ReservationWatcher(
            reservation = scheduleClass.reservation
        ) { isMember ->
            reservationUpdater.updateReservation(
                coroutineScope = coroutineScope,
                status = isMember,
                classId = scheduleClass.id,
                inviteId = scheduleItem.getInviteId(),
                scheduleType = scheduleClass.scheduleType,
                navigationTracker = navigationTracker,
                fetchMoreCalendarItems = !shouldPrefetchImage
            )
        }

        // The card counts as scheduled while the class status is not finished.
        val cardModel = ScheduleCardModel(
            cardId = scheduleClass.id,
            date = classStartTime,
            classCardData = classCardData,
            cardFactory = factory,
            isScheduled = !scheduleClass.status.isFinished(),
            reservationWatcher = reservationWatcher,
            shouldPrefetchImage = shouldPrefetchImage,
            navigationTracker = navigationTracker,
            scheduleType = scheduleClass.scheduleType,
        )

        // Invite cards are keyed by invite id. Scheduled cards are keyed by class id plus
        // navigation source, so the same class from two sources gets distinct ids, for example
        // "abc-home" and "abc-search".
        return when (scheduleItem) {
            is ScheduleItem.InviteClass -> InviteCardItem(
                uniqueId = scheduleItem.inviteDetails.inviteId.toString(),
                card = cardModel,
                inviteListener = inviteListenerFactory.createListener(
                    inviteDetails = scheduleItem.inviteDetails,
                    scheduledClassType = scheduleClass.type
                )
            )
            is ScheduleItem.ScheduledClass -> ScheduledCardItem(
                uniqueId = "${scheduleClass.id}-${navigationTracker.navigationSource()}",
                card = cardModel
            )
        }
    }

    /**
     * Copies the display fields of the domain model into the card data and attaches both
     * callbacks. inviteActionType is null when invite handling does not apply.
     */
    private fun buildClassData(
        scheduleItem: ScheduleItem,
        onInviteAction: (inviteId: String, actionType: InviteId) -> Unit,
        clickAction: (() -> Unit),
    ): ClassCardData {
        val scheduledClassDomainModel = scheduleItem.scheduledClassDomainModel

        return with(scheduledClassDomainModel) {
            ClassCardData(
                imageUrl = imageUrl,
                title = classTitle,
                description = classSubtitle,
                type = type,
                startTime = startTime,
                difficulty = classDifficulty,
                contentAvailability = contentAvailability,
                isFree = freeForLimitedTime,
                isLimitedRide = isLimitedRide,
                duration = duration,
                instructorName = instructorName,
                discipline = fitnessDiscipline,
                onInviteAction = onInviteAction,
                inviteActionType = getInviteActionType(scheduleItem),
                clickAction = clickAction,
            )
        }
    }

    /**
     * Returns null when the class has no reservation or its status is finished. Otherwise it
     * returns a lambda that sends the response through the reservation service, with the invite
     * type derived from the schedule type.
     */
    private fun getInviteActionType(scheduleItem: ScheduleItem): ((String, InviteId) -> Unit)? {
        val scheduledClassDomainModel = scheduleItem.scheduledClassDomainModel

        return when {
            scheduledClassDomainModel.reservation.hasReservation().not() ||
                scheduledClassDomainModel.status.isFinished() -> null
            else -> { inviteId, actionType ->
                reservationService.respondToInvite(
                    inviteId = inviteId,
                    actionType = actionType,
                    scheduleType = scheduledClassDomainModel.scheduleType,
                    inviteType = scheduledClassDomainModel.scheduleType.toInviteType(),
                )
                // This runs after the service call. It passes a status type derived from the
                // schedule type, not the actionType the lambda received.
                actionHandler.handleInvite(
                    inviteItem = scheduleItem,
                    actionType = scheduledClassDomainModel.scheduleType.toStatusType(),
                )
            }
        }
    }
}
