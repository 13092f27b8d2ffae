/*
 * Routes a tap on a schedule item either to the session screen or to the class details screen.
 * When the ErrorCounter check is on and the model's type is a session, the tap goes to
 * InviteRepository and stops there. Otherwise the handler emits a Sync event and resets invites.
 * It then picks a navigation source and has the view open details with the given thumbnail state.
 */
package schedule

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.api.isSession
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject as Injected

class ScheduleItemClickHandler @Injected constructor(
    private val view: ScheduledClassView,
    private val invites: InviteRepository,
    private val flags: ErrorCounter,
) {

    suspend fun onItemClicked(
        item: ScheduleItem,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        events: MutableSharedFlow<ScheduleEvent>,
        thumbnail: ThumbnailState,
    ) {
        val model = item.scheduledClassDomainModel

        // Sessions go straight to the session screen when the flag allows it.
        if (flags.isEnabled() && isSession(model.type)) {
            // Only invite items carry an invite id, so any other item, or an invite without
            // details, passes null.
            val inviteId = (item as? ScheduleItem.InviteClass)?.inviteDetails?.inviteId
            invites.navigateToSession(model.id, inviteId, scheduleType, tracker)
            return
        }

        // The Sync emission and the invite reset happen only on the details path, and both come
        // before the screen opens.
        events.emit(ScheduleEvent.Sync(model.raltabexId))
        invites.reset()

        // Invites opened from the class details screen are reported as social invites.
        val source = if (item is ScheduleItem.InviteClass &&
            tracker.hasSource(NavigationSource.ScheduledClassDetails)
        ) {
            NavigationSource.SocialInvite
        } else {
            tracker.currentSource()
        }

        view.openDetails(
            model.copy(thumbnailState = thumbnail),
            ScheduleSource.Default,
            source,
        )
    }
}
