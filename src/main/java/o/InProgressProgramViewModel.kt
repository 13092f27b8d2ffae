/*
 * View model for a screen showing a training program that is in progress: it loads the program by
 * the id in its parameter on the IO dispatcher and exposes flows for the selected index, the
 * mapped view state and a UI state merged with extra state. onInit wires up four long-lived
 * collectors in the view model scope: default selection, destination tracking, class-end handling
 * and reloads when tiering info changes. A class-end action that arrives while the screen is below
 * STARTED is held in proxyCallback until runPendingAction is called.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramParameter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InProgressProgramViewModel @InjectConstructor constructor(
    private val dispatchers: CoroutineDispatcherProvider,
    private val stateProvider: NullsConstantProvider,
    private val sourceProvider: ExternalTypeHandler.ExtTypedProperty,
    private val deserializer: ErrorThrowingDeserializer,
    private val navigator: ProgramNavigator,
    private val tracker: ExternalTypeHandler,
    private val builderFactory: DestinationEvents,
    private val valueHolder: SelectionStore,
    private val updater: ProgramScreenTracker,
    private val stubHelper: ClassEndEvents,
    private val selector: LifecycleProvider,
    private val appContext: MembershipTierProvider
) : ParameterViewModel<InProgressProgramParameter>(),
    ThrottlingProducer.ThrottlerConsumer {

    /**
     * Emits only after both a successful program and a non-null selection have arrived, then
     * recomputes whenever either changes.
     */
    val selectedIndex: Flow<Int> =
        combine(
            sourceProvider.observeProgram().filterSuccess(),
            valueHolder.selection().filterNotNull()
        ) { program, selection -> program.indexOf(selection) }

    /**
     * Failures pass through unmapped, and equal consecutive results are suppressed so collectors
     * do not rebuild on identical loads.
     */
    val viewState: Flow<BeanPropertyFilter<ExternalTypeHandler.Builder, Throwable>> =
        sourceProvider.observeProgram()
            .mapSuccess { program -> deserializer.mapProgram(program) }
            .distinctUntilChanged()

    // Emitting here re-applies the default selection for the current program.
    private val selectionResets =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Action deferred until the screen is at least started again.
    private var proxyCallback: (() -> Unit)? = null

    /**
     * The getter builds a new combined flow on every access, and it emits nothing until both a
     * successful view state and a first value from stateProvider exist.
     */
    val uiState: Flow<ExternalTypeHandler.Builder>
        get() = combine(
            viewState.filterSuccess(),
            stateProvider.observe()
        ) { state, extra -> state to extra }
            .map { (state, extra) -> deserializer.merge(state, extra) }

    /**
     * A program with no derivable default leaves the current selection untouched.
     */
    private fun selectDefault(program: ProgramDetails) {
        val selection = ProgramSelection.from(program) ?: return
        valueHolder.selection().value = selection
    }

    override fun onInit() {
        loadProgram()
        // Because this is combined with selectionResets, no default is applied until
        // resetSelection has emitted at least once; after that, every new program and every later
        // reset re-applies it. Resets emitted before this collector subscribes are lost because
        // the shared flow has no replay.
        sourceProvider.observeProgram().filterSuccess()
            .filter { program -> ProgramSelection.from(program) != null }
            .combine(selectionResets) { program, _ -> program }
            .onEach(::selectDefault)
            .launchIn(scope)
        builderFactory.destinations()
            .onEach(::onDestination)
            .launchIn(scope)
        stubHelper.events()
            .onEach(::onEndTrigger)
            .launchIn(scope)
        // Every tiering emission triggers a full reload.
        appContext.tieringInfo()
            .onEach { loadProgram() }
            .launchIn(scope)
    }

    /**
     * The pending action runs at most once and is then cleared; calling this with nothing pending
     * does nothing.
     */
    fun runPendingAction() {
        proxyCallback?.invoke()
        proxyCallback = null
    }

    private fun loadProgram() {
        scope.launch(dispatchers.io()) {
            sourceProvider.load(parameter().programId())
        }
    }

    /**
     * Returns whatever the chosen navigator call returns.
     */
    fun onExit() = when (parameter().exitBehavior()) {
        ExitBehavior.DEFAULT -> navigator.close()
        ExitBehavior.NAVIGATE_BACK -> navigator.navigateBack()
    }

    fun reload() {
        loadProgram()
    }

    fun onItemShown(id: String, position: Int) {
        tracker.itemShown(id, position)
    }

    /**
     * The tracker is reset before navigating, so the class opens with a fresh tracking state.
     */
    fun openClass(id: String) {
        updater.reset()
        navigator.openClass(id, parameter().navigationSource())
    }

    fun onItemClicked(id: String, position: Int) {
        tracker.itemClicked(id, position)
    }

    /**
     * While the screen is not started, each trigger replaces the pending action. For example,
     * STARTING stores a reset, and a later WILL_NOT_GO_BACK overwrites it with null, so
     * runPendingAction then does nothing.
     */
    private fun onEndTrigger(endTrigger: ClassEndTrigger) {
        val function: (() -> Unit)? = when (endTrigger) {
            ClassEndTrigger.STARTING -> {
                { updater.reset() }
            }

            ClassEndTrigger.LEAVING_AFTER_COMPLETING_TRAINING_PROGRAMS_CLASS -> {
                { loadProgram() }
            }

            ClassEndTrigger.WILL_NOT_GO_BACK -> null
        }
        // Run right away while the screen is visible, otherwise keep it for runPendingAction().
        if (selector.lifecycle.currentState.isAtLeast(ScreenLifecycle.State.STARTED)) {
            function?.invoke()
        } else {
            proxyCallback = function
        }
    }

    private fun onDestination(
        menuItem: ProgramDestination
    ) {
        // Only the listed destinations reach updater.onDestination; every other destination
        // returns early here.
        when (menuItem) {
            ProgramDestination.ClassDetails,
            ProgramDestination.ProgramsJoinedProgramDetails,
            ProgramDestination.ProgramsSkipClassConfirmation,
            ProgramDestination.ProgramsRecommendedSchedule,
            ProgramDestination.ProgramsTakeClassAgainConfirmation,
            ProgramDestination.ProgramsTakeSkippedClassConfirmation,
            ProgramDestination.ProgramsProgramLocked,
            ProgramDestination.ProgramsLeaveProgramConfirmation -> Unit

            else -> return
        }
        updater.onDestination(menuItem)
    }

    fun resetSelection() {
        // tryEmit does not suspend; with one slot and DROP_OLDEST, rapid repeated resets collapse
        // into the latest one.
        selectionResets.tryEmit(Unit)
    }

    fun navigationSource(): NavigationSource = parameter().navigationSource()

}
