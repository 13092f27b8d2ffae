package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.getIsHost
import com.calmevan.schedule.core.common.dto.isInvite
import kotlinx.coroutines.launch

/**
 * Each tracking method starts its own coroutine on the IO context, so events from separate calls
 * have no guaranteed order.
 */
public class ScheduleItemEventTracker @Injectable constructor(
    private val eventTracker: EventTracker,
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val scope: ApplicationScope,
) {
    fun trackItem(item: ScheduleItem, source: NavigationSource) {
        // Runs on the application scope, so the event outlives the caller's screen; the call
        // returns before any lookup or tracking happens.
        scope.launch(dispatcherProvider.ioContext) {
            // The details lookup finishes before the event is built, so a local miss delays this
            // event until the remote result arrives.
            eventTracker.trackEvent(
                ReportItem(
                    scheduledClassDomainModel = item.scheduledClassDomainModel,
                    source = source,
                    isInviteEvent = item.isInvite,
                    classDetails = findDetails(item.scheduledClassDomainModel),
                    isHostEvent = item.getIsHost()
                )
            )
        }
    }

    /**
     * Takes only the model, so this event carries no invite or host flags.
     */
    fun trackModel(model: ScheduledClassDomainModel, source: NavigationSource) {
        scope.launch(dispatcherProvider.ioContext) {
            eventTracker.trackEvent(
                ReportDetails(
                    scheduledClassDomainModel = model,
                    source = source,
                    classDetails = findDetails(model)
                )
            )
        }
    }

    fun trackSource(item: ScheduleItem, source: NavigationSource) {
        scope.launch(dispatcherProvider.ioContext) {
            eventTracker.trackEvent(
                ReportSource(
                    scheduledClassDomainModel = item.scheduledClassDomainModel,
                    source = source,
                    isInviteEvent = item.isInvite,
                    classDetails = findDetails(item.scheduledClassDomainModel),
                    isHostEvent = item.getIsHost()
                )
            )
        }
    }

    fun trackFull(
        item: ScheduleItem,
        source: NavigationSource,
        close: ItemCallback,
        tree: ItemTreeCallback
    ) {
        // Both callbacks travel inside the event; this method never invokes them itself.
        scope.launch(dispatcherProvider.ioContext) {
            eventTracker.trackEvent(
                ReportFull(
                    scheduledClassDomainModel = item.scheduledClassDomainModel,
                    source = source,
                    closeCallback = close,
                    treeCallback = tree,
                    isInviteEvent = item.isInvite,
                    classDetails = findDetails(item.scheduledClassDomainModel),
                    isHostEvent = item.getIsHost()
                )
            )
        }
    }

    // Uses the locally stored details when present, otherwise waits for the remote result.
    private suspend fun findDetails(item: ScheduledClassDomainModel) =
        localDataSource.getDetails(item.id) ?: remoteDataSource.fetchDetails(item.id).firstResult()
            .unwrap() as CachedDetails
}
