/*
 * Runs schedule item actions and keeps track of schedule items and their states.
 * ScheduleItemActionHandler passes the call's arguments, along with itself, to a
 * ScheduleItemActionBlock that runs with the background dispatcher as context. The
 * ScheduleItemTracker extensions key each item by its class id plus its invite id value, using
 * null when there is no invite, so additions, removals and lookups from items or containers share
 * one key shape. ScheduleStateStoreUpdate is a suspend callback that publishes a state on the
 * store's update flow and then writes it into the cache map.
 */
package schedule

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getInviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject as Injected
import o.Outcome

/**
 * Holds the collaborators for schedule actions; handle gives this instance to
 * ScheduleItemActionBlock with the rest of the call's arguments.
 */
class ScheduleItemActionHandler @Injected constructor(
    private val scheduleApi: ScheduleApi,
    private val analytics: ScheduleAnalytics,
    private val itemTracker: ScheduleItemTracker,
    private val navigator: ScheduleNavigator,
    private val repository: ScheduleRepository,
    private val dispatchers: DispatcherProvider,
    private val notifier: ScheduleNotifier
) {

    // Runs the action for the given schedule item on the background dispatcher.
    suspend fun handle(
        scheduleItem: ScheduleItem,
        eventBuilder: NavigationTracker,
        none: String,
        eventBuilder1: FeaturedModuleProperties,
        pageBrowseProperties: String,
        itemStates: MutableSharedFlow<ScheduleItemState>,
        data: PageBrowseProperties,
        thumbnailState: ThumbnailState
    ): Outcome<String, out Throwable> {
        // The caller suspends until the block finishes and receives the block's Outcome unchanged.
        return withContext(
            dispatchers.background(),
            ScheduleItemActionBlock(
                scheduleItem,
                this,
                eventBuilder,
                pageBrowseProperties,
                none,
                eventBuilder1,
                data,
                thumbnailState,
                itemStates
            )
        );
    }
}

/**
 * Registers the item under its class id and invite id value, passing null for the invite part when
 * the item has none.
 */
fun ScheduleItemTracker.addItem(
    scheduledClassCardDataModelWrapper: ScheduleItem
) {
    val id = scheduledClassCardDataModelWrapper.scheduledClassDomainModel.id
    val invite = scheduledClassCardDataModelWrapper.getInviteId()
    add(
        id,
        if (invite == null) null else invite.value
    )
}

/**
 * Builds the same key as addItem, so a removal targets the exact class and invite pair the item
 * was added under.
 */
fun ScheduleItemTracker.removeItem(
    scheduledClassCardDataModelWrapper: ScheduleItem
) {
    val id = scheduledClassCardDataModelWrapper.scheduledClassDomainModel.id
    val invite = scheduledClassCardDataModelWrapper.getInviteId()
    remove(
        id,
        if (invite == null) null else invite.value
    )
}

/**
 * Uses the key from addItem, so the answer concerns that exact class and invite pair.
 */
fun ScheduleItemTracker.containsScheduleItem(
    scheduledClassCardDataModelWrapper: ScheduleItem
): Boolean {
    val id = scheduledClassCardDataModelWrapper.scheduledClassDomainModel.id
    val invite = scheduledClassCardDataModelWrapper.getInviteId()
    return contains(
        id,
        if (invite == null) null else invite.value
    )
}

/**
 * Builds the tracker key from a container rather than from a schedule item.
 */
fun ScheduleItemTracker.containsItemContainer(
    scheduleItemContainer: ScheduleItemContainer
): Boolean {
    val id = scheduleItemContainer.scheduledClass.id

    val inviteDetails = scheduleItemContainer.inviteDetails
    // A container without invite details and one whose details hold a null invite id both look up
    // the class with a null invite.
    if (inviteDetails == null) {
        return contains(id, null)
    } else {
        val invite = inviteDetails.inviteId
        return contains(
            id,
            if (invite == null) null else invite.value
        )
    }
}

// Emits the new state and stores it in the cache under the class and invite key.
internal class ScheduleStateStoreUpdate(
    private val store: ScheduleStateStore,
    private val classId: String,
    private val inviteId: InviteId?
) : suspend (ScheduleItemState) -> Unit {

    /**
     * The state is emitted before the cache changes, so a collector that reacts to the emission
     * may still read the previous cached state.
     */
    override suspend fun invoke(strategy: ScheduleItemState) {
        ScheduleStateStore.updatesOf(store).emit(strategy)
        val cache = ScheduleStateStore.cacheOf(store)
        // Works on a copy and assigns it back, so the cache receives a new map instance; any
        // earlier state for the same class and invite key is overwritten.
        val map = ScheduleStateStore.cacheOf(store).value.toMutableMap()
        map[ScheduleStateStore.CacheKey(classId, inviteId)] = strategy
        cache.value = map
    }
}
