/*
 * Presents the user's own schedule by building one shared stream of load states from repository
 * items and data-source events, and by forwarding paging, scrolling, retry and removal requests to
 * the data source. The stream is produced on the IO dispatcher and shared in the presenter scope.
 * Every invite cancellation goes through one lambda that adds the YourSchedule type and this
 * presenter's tracker, whether the request comes from the state producer or from invite events
 * observed in start(). start() refreshes and reloads, then scrolls to the item named in the
 * arguments if there is one.
 */
package o

import o.LoadedValue as LoadState
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class SchedulePresenter @Injectable constructor(
    private val scheduleRepository: ScheduleRepository,
    private val info: InviteActions,
    private val scheduleDataSource: ScheduleDataSource,
    private val argumentsProvider: ScheduleArgumentsProvider,
    scheduleStateFactory: ProducerWrapper,
    debugLogger: DebugLogger,
    private val inviteEvents: InviteEventSource,
    private val dispatchers: DispatcherProvider
) : ContainerPresenter(),
    ScheduleContract,
    DateSelectionHandler,
    ScheduleTypeOwner {

    private val tracker =
        NavigationTracker(NavigationSource.YourSchedule)

    /**
     * Must stay declared above scheduleState, because that initializer passes this lambda in and
     * Kotlin runs property initializers in declaration order.
     */
    private val onCancelInvite: (String, InviteId?) -> Unit = { viewId, inviteId ->
        info.cancelInvite(viewId, inviteId, ScheduleType.YourSchedule, navigationTracker())
    }

    /**
     * The producer and the sharing both use the presenter scope, so the stream lives as long as
     * the presenter. events() runs during construction, so scheduleDataSource must already be
     * usable then.
     */
    override val scheduleState: Flow<LoadState<ScheduleViewState, ScheduleError>> =
        FlowSharing.share(
            scheduleStateFactory.create(
                PresenterScopes.scopeOf(this),
                events(),
                scheduleRepository.scheduleItems(),
                debugLogger.current(),
                onCancelInvite,
                inviteEvents,
                tracker
            ).flowOn(dispatchers.io()),
            PresenterScopes.scopeOf(this)
        )
    override val scheduleType = ScheduleType.YourSchedule
    override fun retry() {
        scheduleDataSource.retry()
    }

    override fun reload() {
        scheduleDataSource.reload()
    }

    override fun loadPrevious() {
        scheduleDataSource.loadPrevious()
    }

    override fun scrollTo(
        timeNow: DateTime?,
        measurementType: ScheduleScroll.Reason
    ) {
        scheduleDataSource.scrollTo(timeNow, measurementType)
    }

    override fun loadNext() {
        scheduleDataSource.loadNext()
    }

    override fun remove(id: String) {
        scheduleDataSource.remove(id)
    }

    /**
     * When first is true, only the repository refreshes. Otherwise the data source also reloads,
     * which is what start() does by passing first = false.
     */
    override fun refresh(first: Boolean) {
        scheduleRepository.refresh(first)
        if (!first) reload()
    }

    /**
     * ScheduleDates.dateAt derives the date from the shared state flow and the delta, and the
     * selection runs on the IO dispatcher in the presenter scope.
     */
    override fun selectDate(delta: Int) {
        PresenterScopes.scopeOf(this).launch(dispatchers.io()) {
            scheduleDataSource.selectDate(ScheduleDates.dateAt(scheduleState, delta))
        }
    }

    override fun events(): Flow<ScheduleEvent> {
        return scheduleDataSource.events()
    }

    fun navigationTracker(): NavigationTracker = tracker
    override fun start() {
        refresh(first = false)
        val arguments = argumentsProvider.arguments()
        val itemId = arguments.itemId()
        // Scroll to the schedule item passed in the arguments, if it can be found.
        PresenterScopes.scopeOf(this).launch(dispatchers.io()) { itemId?.let { id -> scheduleRepository.findItem(id, null, arguments.scheduleType())?.also { scheduleItem -> scrollTo(scheduleItem.scheduledClassDomainModel.startTime, ScheduleScroll.Reason.Initial) } } }
        // Each invite event is handed to EventConsumers.consume, whose callback cancels through
        // the same lambda the state producer uses. Collection stops when the presenter scope ends.
        inviteEvents.observe().onEach { event ->
            EventConsumers.consume(event) { request -> onCancelInvite(request.viewId(), request.inviteId()) }
        }.flowOn(dispatchers.io()).launchIn(PresenterScopes.scopeOf(this))
    }
}
