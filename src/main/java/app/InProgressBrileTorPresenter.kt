/*
 * Drives one week page of an in-progress training program: it takes the week at this page's index
 * from the program schedule, keeps a stream of class positions for the page to scroll to, routes
 * class taps by status, and reports week views and swipes to analytics. Positions reach the single
 * positionUpdates flow along three paths: the current-class flow started in initialize, refresh
 * requests combined with the schedule, and direct calls such as onPositionChanged and
 * scrollToCurrentClass. currentPosition exposes that same flow. initialize must run first, since
 * refresh requests and page selections have no replay and are only collected there. The current,
 * completed and skipped class actions run on the main dispatcher after an access check, while
 * analytics run on the io dispatcher.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorParameter
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.raltabex.dto.JoinTokens
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InProgressBrileTorPresenter @InjectConstructor constructor(
    activeProgramSource: ActiveProgramSource,
    private val programStateRepository: ProgramStateRepository,
    private val weekRepository: ClassStarter,
    private val classNavigator: ProgramClassNavigator,
    private val classifier: ProgramClassifier,
    private val weekResources: BrileTorResources,
    private val classTracker: ProgramClassTracker,
    private val weekAnalytics: BrileTorAnalytics,
    private val propertiesFactory: TrainingProgramPropertiesFactory,
    private val classDetailsNavigator: ClassDetailsNavigator,
    private val channel: DispatcherProvider,
    private val weekMode: BrileTorMode,
    private val weekTooltipStore: WeekTooltipStore,
    private val accessChecker: ClassAccessChecker
) : ParameterizedViewModel<InProgressBrileTorParameter>(), BrileTorScreen {
    /**
     * Ten buffer slots with DROP_OLDEST mean tryEmit never fails; if the collector lags, a burst
     * of more than ten selections loses the earliest ones.
     */
    private val pageSelections = MutableSharedFlow<Int>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * One slot that drops the oldest value, so repeated refresh calls while the collector is busy
     * collapse into one; a refresh sent before initialize starts collecting is lost.
     */
    private val refreshRequests = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val scheduleFlow: Flow<ProgramSchedule> = LoadStateFlows.successData(programStateRepository.state())
    /**
     * Recomputed on every schedule emission, picking the week at this page's parameter index.
     */
    private val weekFlow: Flow<BrileTor> = scheduleFlow.map { schedule ->
        schedule.weekAt(parameter().weekIndex())
    }

    // 0 when the week belongs to another program, -1 when none of its classes is current
    private val currentClassPositionFlow: Flow<Int> = combine(
        weekFlow,
        activeProgramSource.activeProgramId()
    ) { week, activeProgramId ->
        val classes = (BrileTor.dispatch(
            arrayOf<Any?>(week), 1165265922, -1165265922, System.identityHashCode(week)
        ) as List<ProgramClassItem>?)
            ?.takeIf { parameter().programId() == activeProgramId }
        // Each item's status comes from ProgramClassItem.dispatch; for statuses [COMPLETED,
        // CURRENT, SKIPPED] the result is 1. A null list from BrileTor.dispatch also falls back to
        // 0.
        classes?.indexOfFirst { item ->
            (ProgramClassItem.dispatch(
                arrayOf<Any?>(item), 104558777, -104558777, System.identityHashCode(item)
            ) as ClassStatus?) == ClassStatus.CURRENT
        } ?: 0
    }
    /**
     * Shared sink for all positions: one slot with DROP_OLDEST means emit never suspends, and a
     * slow collector sees only the latest value. With no replay, positions emitted while nobody
     * collects currentPosition are lost.
     */
    private val positionUpdates = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The same flow, exposed read-only through currentPosition.
     */
    private val positionFlow: Flow<Int> = positionUpdates

    override fun initialize() {
        // Every recomputed position, including -1 and the 0 fallback, goes straight into
        // positionUpdates for the life of the view model scope.
        currentClassPositionFlow
            .onEach(positionUpdates::emit)
            .launchIn(ViewModelScopes.scopeOf(this))
        if (weekMode != BrileTorMode.Static) {
            // combine waits for both a refresh and a schedule value, then reruns when either one
            // emits, so after a single refresh every later schedule emission also re-emits the
            // current class index.
            combine(refreshRequests, scheduleFlow) { _, schedule ->
                emitCurrentClassIndex(schedule)
            }.launchIn(ViewModelScopes.scopeOf(this))
        }
        if (!BrileTorModes.skipsSwipeTracking(weekMode)) {
            // drop(1) skips the first selection, so the page selected first is not reported as a
            // swipe.
            pageSelections
                .drop(1)
                .onEach { position ->
                    trackWeekSwiped(position)
                }
                .launchIn(ViewModelScopes.scopeOf(this))
        }
        weekTooltipStore.tooltipEvents(parameter().weekIndex())
            .onEach { event ->
                onTooltipEvent(event)
            }
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    private fun emitCurrentClassIndex(schedule: ProgramSchedule) {
        // Reads the week from the schedule that combine just delivered rather than from weekFlow.
        val index = ProgramClassUtils.currentClassIndex(schedule.weekAt(parameter().weekIndex()))
        positionUpdates.tryEmit(index)
    }

    private fun onTooltipEvent(event: TooltipEvent) {
        // The event's content is not used; passing true makes trackWeekViewed leave out the entry
        // source.
        trackWeekViewed(true)
    }

    fun onClassClicked(item: ProgramClassItem) {
        // The status must be non-null here, unlike the nullable cast in currentClassPositionFlow.
        val status = ProgramClassItem.dispatch(
            arrayOf<Any?>(item), 104558777, -104558777, System.identityHashCode(item)
        ) as ClassStatus
        // Any other status makes the tap do nothing.
        when (status) {
            ClassStatus.CURRENT -> startClass(item)
            ClassStatus.COMPLETED -> openCompletedClass(item)
            ClassStatus.SKIPPED -> showSkippedClass(item)
            else -> Unit
        }
    }

    /**
     * Unlike the status actions, opening details performs no access check.
     */
    fun openClassDetails(item: ProgramClassItem): Job =
        ViewModelScopes.scopeOf(this).launch(channel.main()) {
            val navigator = classDetailsNavigator
            // The class id must be present, because !! throws when it is null.
            val classId = item.classInfo().id!!
            val tracker: NavigationTracker = NavigationTrackers.trackerFor(
                NavigationSource.ProgramsV2(
                    parameter().programId(),
                    item.programClassId(),
                    ProgramClassUtils.navigationFlag(item)
                )
            )
            val factory = propertiesFactory
            // Suspends until the schedule has emitted at least once.
            val schedule = programSchedule().first()
            navigator.openClassDetails(
                classId,
                tracker,
                trainingProgramProperties = factory.create(item, schedule, parameter().weekIndex())
            )
        }

    private fun startClass(item: ProgramClassItem): Job =
        ViewModelScopes.scopeOf(this).launch(channel.main()) {
            // When access is denied, the coroutine ends before the tooltip store, the tracker or
            // the starter is called.
            if (!canAccessClass(item)) return@launch
            // The tooltip store is told first, then the start is tracked through dispatch, and
            // only then does the class start.
            weekTooltipStore.onClassStarted()
            ProgramClassTracker.dispatch(
                arrayOf<Any?>(classTracker, item.programId(), item.programClassId(), item.classInfo().id!!),
                -2111295785,
                2111295785,
                System.identityHashCode(classTracker)
            )
            val starter = weekRepository
            val classId = item.classInfo().id!!
            // Both the join tokens and their on-demand token are required.
            val joinTokens: JoinTokens = item.classInfo().joinTokens!!
            val onDemandToken = joinTokens.onDemand!!
            val source = NavigationSource.ProgramsV2(
                item.programId(),
                item.programClassId(),
                ProgramClassUtils.navigationFlag(item)
            )
            val factory = propertiesFactory
            val schedule = programSchedule().first()
            val properties: TrainingProgramProperties = factory.create(item, schedule, parameter().weekIndex())
            starter.startClass(
                classId,
                onDemandToken,
                source,
                false,
                ClassSourceProperties(trainingProgramProperties = properties)
            )
        }

    private fun showSkippedClass(item: ProgramClassItem): Job =
        ViewModelScopes.scopeOf(this).launch(channel.main()) {
            if (!canAccessClass(item)) return@launch
            val navigator = classNavigator
            val classId = item.classInfo().id!!
            val joinTokens: JoinTokens = item.classInfo().joinTokens!!
            val onDemandToken = joinTokens.onDemand!!
            val programId = item.programId()
            // The status is read again from the item so it can be passed to the navigator.
            val status = ProgramClassItem.dispatch(
                arrayOf<Any?>(item), 104558777, -104558777, System.identityHashCode(item)
            ) as ClassStatus
            val factory = propertiesFactory
            val schedule = programSchedule().first()
            ProgramClassNavigator.dispatch(
                arrayOf<Any?>(
                    navigator,
                    classId,
                    onDemandToken,
                    programId,
                    status,
                    factory.create(item, schedule, parameter().weekIndex())
                ),
                -1458004550,
                1458004550,
                System.identityHashCode(navigator)
            )
        }

    private fun openCompletedClass(item: ProgramClassItem): Job =
        ViewModelScopes.scopeOf(this).launch(channel.main()) {
            // Completed classes open only after the same access check.
            if (canAccessClass(item)) {
                openClass(item)
            }
        }

    fun openClass(item: ProgramClassItem) {
        // Both this call and openClassOptions go straight to the navigator, with no access check
        // and no coroutine.
        classNavigator.openClass(item.programId(), item.programClassId())
    }

    fun openClassOptions(item: ProgramClassItem) {
        classNavigator.openClassOptions(item.programId(), item.programClassId())
    }

    fun onPositionChanged(position: Int) {
        // Negative positions from callers are ignored, whereas values from
        // currentClassPositionFlow reach positionUpdates without this check.
        if (position < 0) return
        positionUpdates.tryEmit(position)
    }

    fun refresh() {
        refreshRequests.tryEmit(Unit)
    }

    fun onPageSelected(position: Int): Job =
        ViewModelScopes.scopeOf(this).launch(channel.main()) {
            // tryEmit does not suspend, so the coroutine only moves the emission onto the main
            // dispatcher.
            pageSelections.tryEmit(position)
        }

    fun trackWeekViewed(flag: Boolean): Job =
        ViewModelScopes.scopeOf(this).launch(channel.io()) {
            val weekIndex = parameter().weekIndex()
            // Waits on the io dispatcher for the first schedule value before reporting.
            val schedule = programSchedule().first()
            val parameter = parameter()
            // The entry source is only reported when the view was not triggered by the tooltip
            val source = if (flag) null else parameter.source().analyticsName()
            weekAnalytics.weekViewed(schedule, weekIndex, source)
        }

    private fun trackWeekSwiped(position: Int): Job =
        ViewModelScopes.scopeOf(this).launch(channel.io()) {
            val schedule = programSchedule().first()
            val weekIndex = parameter().weekIndex()
            // Reports this page's own week index together with the position passed in.
            weekAnalytics.weekSwiped(schedule, weekIndex, position)
        }

    /**
     * Access is checked with NavigationSource.Programs, while navigation elsewhere uses
     * ProgramsV2.
     */
    private suspend fun canAccessClass(item: ProgramClassItem): Boolean =
        accessChecker.canAccess(ClassModels.from(item.classInfo()), NavigationSource.Programs)

    fun onWeekShown() {
        // For example, with tooltip week 2 on page 2 and the tooltip visible, the tooltip is
        // dismissed and the view is tracked with true. On page 1, or with no tooltip week, nothing
        // happens.
        val tooltipWeekIndex = weekTooltipStore.tooltipWeekIndex()
        if (tooltipWeekIndex != null) {
            if (parameter().weekIndex() == tooltipWeekIndex) {
                val isTooltipVisible = weekTooltipStore.isTooltipVisible()
                if (isTooltipVisible) {
                    weekTooltipStore.dismissTooltip()
                }
                // The flag holds the visibility read before dismissal.
                trackWeekViewed(isTooltipVisible)
            }
        }
    }

    fun scrollToCurrentClass(): Job =
        ViewModelScopes.scopeOf(this).launch(channel.main()) {
            // A null index leaves the position unchanged, and emit cannot suspend because the
            // buffer drops the oldest value.
            currentClassIndex()?.let { index ->
                positionUpdates.emit(index)
            }
        }

    fun week(): Flow<BrileTor> = weekFlow

    // Index of the current class, only while this page shows the program's current week
    fun currentClassIndex(): Int? {
        // Takes a synchronous snapshot of the repository state; any state other than Success gives
        // null.
        val success = programStateRepository.state().value as? LoadState.Success
        val schedule = success?.data() as ProgramSchedule? ?: return null
        val week: BrileTor? = schedule.weekAt(parameter().weekIndex())
        // With no week marked CURRENT, the last week counts as current. For weeks [COMPLETED,
        // COMPLETED, COMPLETED], only the page at index 2 qualifies.
        val currentWeek = schedule.weeks().firstOrNull { it.status() == WeekStatus.CURRENT }
            ?: schedule.weeks().last()
        // Pages showing any other week return null, so scrollToCurrentClass leaves them unchanged.
        val shownWeek = week?.takeIf { it == currentWeek } ?: return null
        val currentClass = BrileTorUtils.currentClass(shownWeek)
        // indexOf returns -1 when the current class is not in the week's item list.
        return (BrileTor.dispatch(
            arrayOf<Any?>(shownWeek), 1165265922, -1165265922, System.identityHashCode(shownWeek)
        ) as List<*>).indexOf(currentClass)
    }

    fun programSchedule(): Flow<ProgramSchedule> = scheduleFlow

    fun currentPosition(): Flow<Int> = positionFlow
}
