/*
 * Backs a screen for editing a scheduled class. It looks the class's schedule item up in the
 * repository from the view parameters, publishes whether a usable item exists, and turns user
 * actions into navigation or item handling. loadScheduleItem runs that lookup on a coroutine and
 * emits the result into a replaying shared flow, which observers read through updatesFlow.
 * reschedule and onTap each run the supertype behaviour, look the item up again and, when one is
 * found, either route to the ride in reschedule mode or pass the item to the handler. Each
 * accessor and method also advances the counters kept in the companion object.
 */
package app

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassViewParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Implements both ScheduledClassView and ScheduleView, so the overrides name super<ScheduleView>
 * explicitly to pick which supertype implementation runs.
 */
class EditScheduledClassViewModel @Injectable constructor(
    private val router: ScheduledClassRouter,
    private val detailsLoader: ClassDetailsLoader,
    private val messageBuilder: ScheduleMessageBuilder,
    private val repository: ScheduleRepository,
    private val dispatchers: DispatcherProvider,
    private val itemHandler: ScheduleItemHandler
) : BaseScheduleEditor<EditScheduledClassViewParameters>(), ScheduledClassView, ScheduleView {

    /**
     * replay = 1 keeps the latest result, so a collector that subscribes after loadScheduleItem
     * has emitted still receives it. There is no initial value, so collectors wait for the first
     * emit.
     */
    private val updates: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    /**
     * Exposes the shared flow as a read-only Flow, so callers can collect from it but cannot emit
     * into it.
     */
    val updatesFlow: Flow<Boolean>
        get() {
            val i = 2 % 2
            stateA = (stateB + 61) % 128
            val flow: Flow<Boolean> = updates
            stateA = (stateB + 99) % 128
            return flow
        }

    override val currentDetailsLoader: ClassDetailsLoader
        get() {
            val i = 2 % 2
            stateA = (stateB + 1) % 128
            val loader = detailsLoader
            stateB = (stateA + 39) % 128
            if (stateB % 2 != 0) {
                throw NullPointerException()
            }
            return loader
        }

    override val purchaseHandler: ScheduleItemHandler
        get() {
            val i = 2 % 2
            stateA = (stateB + 63) % 128
            if (stateA % 2 == 0) {
                throw NullPointerException()
            }
            return itemHandler
        }

    override val inviteClasses: List<ScheduleItem.InviteClass>
        get() {
            val i = 2 % 2
            stateA = (stateB + 37) % 128
            // The invite classes come straight from the view parameters and are not filtered or
            // copied here.
            val list = viewParameters.inviteClasses
            stateB = (stateA + 75) % 128
            return list
        }

    companion object {
        // Rolling counters consulted by the guard branches of this class and its coroutine
        private var stateA = 1
        private var stateB = 0
        private var stateC = 1
        private var stateD = 0
    }

    override val navigationTracker: NavigationTracker
        get() {
            val i = 2 % 2
            stateA = (stateB + 117) % 128
            val navigationTracker = viewParameters.navigationTracker
            stateA = (stateB + 73) % 128
            return navigationTracker
        }

    override fun loadScheduleItem() {
        val i = 2 % 2
        val scope = ScopeProvider.scopeOf(this)
        val dispatcher = dispatchers.dispatcher()
        // The lookup and the emit run in the scope tied to this view model, on the provider's
        // dispatcher, so this method returns before any item is found.
        scope.launch(dispatcher) {
            val i = 2 % 2
            val flow = updates
            val item = findScheduleItem()
            val z: Boolean
            // Emits true only when an item exists and passes ScheduleItemChecks.test. A missing
            // item and a failed check both emit false, so observers cannot tell the two apart.
            if (item != null && ScheduleItemChecks.test(item)) {
                stateC = (stateD + 15) % 128
                z = true
            } else {
                z = false
            }
            // emit is a suspending call, which is why it sits inside the launched coroutine.
            flow.emit(z)
        }
        stateB = (stateA + 105) % 128
        if (stateB % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun reschedule() {
        val i = 2 % 2
        stateB = (stateA + 77) % 128
        if (stateB % 2 != 0) {
            super<ScheduleView>.reschedule()
            findScheduleItem()
            throw NullPointerException()
        }
        super<ScheduleView>.reschedule()
        // The item is looked up again rather than taken from the earlier load, so the repository's
        // state at call time decides. With no item, nothing is navigated and no message is built.
        val item = findScheduleItem()
        if (item != null) {
            // Navigates with the ride mapped from the item's domain model, its id, the tracker and
            // a Reschedule mode. That mode carries the current start time, the same id and the
            // schedule type.
            router.navigate(
                RideMapper.toRide(item.scheduledClassDomainModel),
                item.scheduledClassDomainModel.id,
                viewParameters.navigationTracker,
                Mode.Reschedule(
                    item.scheduledClassDomainModel.startTime,
                    item.scheduledClassDomainModel.id,
                    viewParameters.scheduleType
                )
            )
            constructMessage()
            stateA = (stateB + 123) % 128
        }
    }

    override fun onTap() {
        val i = 2 % 2
        stateB = (stateA + 79) % 128
        val item: ScheduleItem?
        if (stateB % 2 != 0) {
            super<ScheduleView>.onTap()
            item = findScheduleItem()
            val i2 = 35 / 0
            if (item == null) {
                constructMessage()
                return
            }
        } else {
            super<ScheduleView>.onTap()
            // When no item is found, the tap only builds a message and returns without reaching
            // the handler.
            item = findScheduleItem()
            if (item == null) {
                constructMessage()
                return
            }
        }
        stateA = (stateB + 87) % 128
        stateA % 2
        // The found item goes to the handler along with a navigation source derived from the
        // view's navigation tracker. A message is built afterwards as well.
        val handler = purchaseHandler
        val tracker = viewParameters.navigationTracker
        // The navigation source is resolved through an indirect static call keyed by the tracker's identity hash
        handler.handle(
            item,
            NavigationTracker.dispatch(
                arrayOf<Any?>(tracker),
                -245747835,
                245747835,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, tracker) as Int
            ) as NavigationSource
        )
        constructMessage()
    }

    override fun handleEvent(event: ScheduleEvent, success: Boolean) {
        val i = 2 % 2
        stateA = (stateB + 49) % 128
        if (stateA % 2 == 0) {
            super<ScheduleView>.handleEvent(event, success)
            throw NullPointerException()
        } else {
            super<ScheduleView>.handleEvent(event, success)
            // Only failed events build a message; successful ones get just the supertype handling.
            if (!success) {
                constructMessage()
            }
        }
        stateA = (stateB + 39) % 128
        stateA % 2
    }

    private fun constructMessage() {
        val i = 2 % 2
        stateB = (stateA + 33) % 128
        // Ignores any result of build, so whatever the builder produces must take effect through
        // the builder itself.
        messageBuilder.build()
        stateB = (stateA + 81) % 128
        if (stateB % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun findScheduleItem(): ScheduleItem? {
        val i = 2 % 2
        stateB = (stateA + 59) % 128
        stateB % 2
        // The repository is queried by schedule id, invite id and schedule type, all taken from
        // the view parameters. A null result means no match, and every caller here checks for it
        // before using the item.
        val scheduleId = viewParameters.scheduleId
        val parameters = viewParameters
        // The invite id is resolved through an indirect static call keyed by the parameters' identity hash
        val item = repository.findItem(
            scheduleId,
            EditScheduledClassViewParameters.dispatch(
                arrayOf<Any?>(parameters),
                -776465699,
                776465699,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, parameters) as Int
            ) as InviteId,
            viewParameters.scheduleType
        )
        stateB = (stateA + 97) % 128
        if (stateB % 2 != 0) {
            throw NullPointerException()
        }
        return item
    }

    /**
     * The backing field starts as true. The getter returns it and the setter stores the given
     * value unchanged.
     */
    override var flag: Boolean = true
        get() {
            val i = 2 % 2
            stateA = (stateB + 109) % 128
            if (stateA % 2 == 0) {
                throw NullPointerException()
            }
            val flag = field
            stateB = (stateA + 31) % 128
            return flag
        }
        set(value) {
            val i = 2 % 2
            stateB = (stateA + 79) % 128
            field = value
            if (stateB % 2 != 0) {
                val i4 = 53 / 0
            }
            stateA = (stateB + 41) % 128
        }
}
