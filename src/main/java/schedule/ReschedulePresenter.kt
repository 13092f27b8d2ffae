/*
 * Drives a schedule screen from a ScheduleRequest: start resets the ready and rescheduling flags
 * and stores the request, fetch unpacks a request into fetchClasses, and retryPending calls
 * reschedule again with the stored request. The mode collector set up in start marks rescheduling
 * and passes the mode's launch method to the scheduler, while readyFlow turns true only after a
 * fetch succeeds. Most contract overrides just forward to the ScheduleContract defaults.
 */
package schedule

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.trainingprograms.ClassTrainingProgramData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject as ConstructorInjected

class ReschedulePresenter @ConstructorInjected constructor(
    override val store: Store,
    override val dispatcher: Dispatcher,
    override val scheduler: Scheduler,
    override val navigator: Navigator,
    override val analytics: Analytics
) : ScheduleContract {
    /**
     * Starts true, so isReady reports true even before start is called.
     */
    private var ready: Boolean = true

    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    override fun isReady() = ready

    /**
     * Obtained from the scheduler once, when the presenter is constructed.
     */
    override val events = scheduler.observeEvents()

    /**
     * Null until start runs; retryPending does nothing while it is null.
     */
    @JvmField
    var pendingRequest: ScheduleRequest? = null

    /**
     * Starts false, and fetch only ever sets it to true, so after one successful fetch it stays
     * true.
     */
    private val readyFlow = MutableStateFlow(false)

    /**
     * Emits true once the callback of a request passed to [fetch] has run
     */
    val readyState: Flow<Boolean> = readyFlow

    fun start(request: ScheduleRequest) {
        setReady(true)
        isRescheduling = false
        // The block receives the request's mode as a Mode.Reschedule
        request.mode().collectAsync { mode ->
            isRescheduling = true
            scheduler.launchMethod(mode.launchMethod)
        }
        pendingRequest = request
    }

    /**
     * Passes every argument unchanged to the ScheduleContract default.
     */
    override fun fetchClasses(
        source: String,
        mode: Mode?,
        tracker: NavigationTracker,
        properties: FeaturedModuleProperties?,
        txProperties: ClassTrainingProgramData?,
        pageProperties: PageBrowseProperties?,
        onSuccess: () -> Unit
    ) = super.fetchClasses(
        source,
        mode,
        tracker,
        properties,
        txProperties,
        pageProperties,
        onSuccess
    )

    /**
     * On success the request's callback runs first, so readyState emits true only after it; if the
     * callback throws, readyFlow is not updated.
     */
    fun fetch(request: ScheduleRequest) = fetchClasses(
        request.source(),
        request.mode(),
        request.tracker(),
        request.properties(),
        request.data(),
        request.pageProperties(),
        onSuccess = {
            request.callback().invoke()
            readyFlow.value = true
        }
    )

    override fun onStatusChanged(status: Int) =
        super.onStatusChanged(status)

    override fun onCountChanged(count: Int) =
        super.onCountChanged(count)

    override fun onPositionChanged(position: Int) =
        super.onPositionChanged(position)

    override fun onItemSelected(position: Int) =
        super.onItemSelected(position)

    override fun reschedule(mode: Mode, tracker: NavigationTracker) =
        super.reschedule(mode, tracker)

    /**
     * Only this class writes it: start resets it, and the mode collector started there sets it.
     */
    override var isRescheduling: Boolean = false
        private set

    /**
     * Uses the request from the latest start call and reads its mode and tracker again on each
     * retry.
     */
    fun retryPending() {
        pendingRequest?.let { request ->
            reschedule(request.mode(), request.tracker())
        }
    }
}
