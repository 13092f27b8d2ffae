/*
 * Drives a classes list screen from two separate list sources: classesListSource supplies the
 * pages, load state, messages and errors, and scheduleListSource supplies the selected class id
 * for the schedule. start() must run first. It makes each selected id load the schedule once and
 * then restart a 60-second periodic reload. It also sets a refresh-pending flag whenever
 * scheduleListSource reports ride changes. an_() cancels the periodic reload.
 */
package app

import common.CoroutineDispatchers
import com.calmevan.classes.list.digital.classes.ClassesParameters
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener
import o.checkOffset
import javax.inject.Inject

class ClassesListViewModel @Inject constructor(
    private val analytics: ClassesAnalytics,
    private val count: Count,
    private val dispatchers: CoroutineDispatchers,
    private val scheduleLoader: ScheduleLoader,
    private val toggleStore: ClassesToggleStore,
    private val headerRepository: ClassesHeaderRepository,
    private val serviceListener: ServiceListener,
    availability: ClassesAvailability,
    listSourceProvider: checkOffset<ClassesListSource>,
    filtersRepository: ClassFiltersRepository,
    eventBus: ClassesEventBus
) : ParametersViewModel<ClassesParameters>(), FeedItemWorkoutClassView, ClassesListContract {

    /**
     * Set on every ride change and cleared by refresh(). Callers read it through
     * isRefreshPending().
     */
    private var refreshPending: Boolean = false
    /**
     * Holds only the most recent periodic reload. restartRefreshTimer() replaces it and an_()
     * cancels it.
     */
    private var refreshJob: Job? = null

    // two separate instances: one backs the class list, the other the schedule
    private val classesListSource: ClassesListSource = listSourceProvider.get()
    private val scheduleListSource: ClassesListSource = listSourceProvider.get()

    /**
     * combine emits nothing until both flows have emitted, so no scheduled class appears before
     * the first page. distinctUntilChanged then drops the repeats that new pages produce when the
     * class itself is unchanged.
     */
    val scheduledClass: Flow<ScheduledClassDomainModel> = combine(
        ScheduleLoader.dispatch(
            arrayOf<Any>(scheduleLoader), -1758045529, 1758045535, System.identityHashCode(scheduleLoader)
        ) as Flow<ScheduledClassDomainModel>,
        pages()
    ) { scheduledClass, _ -> scheduledClass }.distinctUntilChanged()

    /**
     * scan emits its seed first and then true for each page, so pages p1 and p2 yield false, true,
     * true.
     */
    val hasLoadedResults: Flow<Boolean> = pages().scan(false) { _, _ -> true }

    val filterEvents: Flow<Unit> = EventFlows.ofType(eventBus.events() as Flow<*>, ClassesEventType.Filter)

    /**
     * Emits true whenever the StateFlow's current value is non-null and false when it is null.
     */
    val isAvailable: Flow<Boolean> = (ClassesAvailability.dispatch(
        arrayOf<Any>(availability), -1083322051, 1083322052, System.identityHashCode(availability)
    ) as StateFlow<*>).map { it != null }

    private val refreshTicker: RefreshTicker = RefreshTicker(dispatchers)

    val filterBarState: Flow<FilterBarState> = filtersRepository.filters().map { FilterBarState(it) }

    val activeFilterCount: Flow<Int> = filtersRepository.activeFilterCount()

    override fun start() {
        val selectedClassId = ClassesListSource.dispatch(
            arrayOf<Any>(scheduleListSource), 1326663838, -1326663835, System.identityHashCode(scheduleListSource)
        ) as StateFlow<String>
        // A StateFlow replays its current value to new collectors, so the schedule loads as soon
        // as start() runs and again each time the id changes.
        selectedClassId.onEach {
            reloadSchedule()
        }.flowOn(dispatchers.computation())
            .launchIn(AppsFlyerConversionListener.setIconSize(this))

        // Ride changes only set the flag here; nothing reloads until refresh() is called.
        scheduleListSource.rideChanges().onEach {
            markRefreshPending()
        }.flowOn(dispatchers.computation())
            .launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    override fun an_() {
        super.an_()
        // After the superclass handling, stops the periodic reload so no further ticker-driven
        // loads run.
        refreshJob?.cancel()
    }

    fun onScheduledClassClicked(model: ScheduledClassDomainModel) {
        AppsFlyerConversionListener.setIconSize(this).launch {
            analytics.trackScheduledClassClicked(model)
        }
    }

    private fun reloadSchedule() {
        loadSchedule(false)
        restartRefreshTimer()
    }

    private fun restartRefreshTimer() {
        // Cancelling first leaves at most one ticker running, even when ids change quickly.
        refreshJob?.cancel()

        // reloads the schedule every 60 seconds, skipping the first tick
        refreshJob = refreshTicker.ticks(60.seconds).drop(1).onEach {
            // isPeriodic is true here and false for the immediate load in reloadSchedule(), so the
            // loader can tell the two apart.
            loadSchedule(true)
        }.launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    private fun loadSchedule(isPeriodic: Boolean) {
        val selectedClassId = ClassesListSource.dispatch(
            arrayOf<Any>(scheduleListSource), 1326663838, -1326663835, System.identityHashCode(scheduleListSource)
        ) as StateFlow<*>
        // Reads the StateFlow's current value at the moment of the call and casts it to String. A
        // non-String value throws ClassCastException.
        scheduleLoader.load(selectedClassId.value as String, isPeriodic)
    }

    fun setToggleEnabled(enabled: Boolean) {
        toggleStore.setEnabled(enabled)
    }

    fun reloadScheduleList() {
        scheduleListSource.reload()
    }

    fun refresh() {
        // Cleared before the reload is launched, so a ride change that arrives during the reload
        // sets the flag again.
        refreshPending = false
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.io()) {
            scheduleListSource.reload()
        }
    }

    override fun loadMore() {
        classesListSource.loadMore()
    }

    override fun retry() {
        classesListSource.retry()
    }

    override fun reloadClasses() {
        classesListSource.reloadClasses()
    }

    override fun selectClass(classId: String) {
        // Both sources get the same id, so the schedule source tracks the class chosen in the
        // list.
        classesListSource.selectClass(classId)
        scheduleListSource.selectClass(classId)
    }

    /**
     * The unchecked cast relies on the source's load-state flow carrying ListLoadState values.
     */
    override fun loadState(): Flow<ListLoadState> = classesListSource.loadState() as Flow<ListLoadState>

    override fun pages(): Flow<KeyedPage<Int, ClassResult>> = classesListSource.pages()

    override fun messages(): Flow<ListMessage> = classesListSource.messages()

    override fun errors(): Flow<ListError> = classesListSource.errors()

    fun isRefreshPending(): Boolean = refreshPending

    private fun markRefreshPending() {
        refreshPending = true
    }
}
