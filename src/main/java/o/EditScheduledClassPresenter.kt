/*
 * Coordinates editing one scheduled class. It looks the class up from the screen parameters' class
 * id, user id and schedule type, and publishes the result of that item's check to a flow.
 * Rescheduling hands the item to the navigator in reschedule mode. Cancelling passes the item to
 * the updater. Each of these overrides calls the contract's default first, then refreshes the
 * schedule.
 */
package o

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassViewParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditScheduledClassPresenter @Inject constructor(
    private val navigator: Navigator,
    private val screen: ScheduleView,
    private val refresher: ScheduleRefresher,
    private val itemFinder: ScheduleItemFinder,
    private val dispatchers: DispatcherProvider,
    override val updater: ScheduleUpdater,
) : BasePresenter<EditScheduledClassViewParameters>(),
    ThrottlerConsumer,
    EditScheduledClassContract {
    override var active: Boolean = true

    override val view: ScheduleView
        get() = screen

    /**
     * With replay = 1, a collector that subscribes after an emission still gets the latest value.
     */
    private val cancelFlow = MutableSharedFlow<Boolean>(replay = 1)

    val flow: Flow<Boolean>
        get() = cancelFlow

    override fun emitItemState() {
        viewScope.launch(dispatchers.dispatcher()) {
            // Emits false when no item matches, so collectors always get a value.
            cancelFlow.emit(currentItem()?.check() ?: false)
        }
    }

    override fun refreshIfNeeded() {
        super<EditScheduledClassContract>.refreshIfNeeded()
        // When the lookup finds nothing, this returns with no navigation and no refresh.
        val item = currentItem() ?: return

        // The reschedule mode carries the class's start time and id plus the screen's schedule
        // type.
        navigator.navigate(
            classObject = RideMapper.toRide(item.scheduledClassDomainModel),
            classId = item.scheduledClassDomainModel.id,
            tracker = parameters.tracker,
            mode = Mode.Reschedule(
                item.scheduledClassDomainModel.startTime,
                item.scheduledClassDomainModel.id,
                parameters.scheduleType,
            ),
        )
        refreshSchedule()
    }

    override fun cancelSelected() {
        super<EditScheduledClassContract>.cancelSelected()
        val item = currentItem()
        if (item != null) {
            updater.cancel(item, parameters.tracker.scheduleType)
        }
        // The schedule is refreshed even when no item was found
        refreshSchedule()
    }

    override fun observe(
        lifecycleOwner: ScheduleObserver,
        consume: Boolean,
    ) {
        super<EditScheduledClassContract>.observe(lifecycleOwner, consume)
        // Refreshes only when consume is false.
        if (!consume) refreshSchedule()
    }

    override fun tracker(): NavigationTracker {
        return parameters.tracker
    }

    override fun invites(): List<ScheduleItem.InviteClass> {
        return parameters.invites
    }

    private fun refreshSchedule() {
        refresher.refresh()
    }

    /**
     * The lookup runs again on every call and is never cached, so each caller sees the current
     * schedule state.
     */
    override fun currentItem(): ScheduleItem? {
        return itemFinder.find(
            classId = parameters.classId,
            instructorId = parameters.userId,
            schedule = parameters.scheduleType,
        )
    }
}
