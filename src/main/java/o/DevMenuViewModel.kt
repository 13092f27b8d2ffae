/*
 * Drives a developer menu screen: it keeps one DevMenuState in a StateFlow and sends one-off
 * DevMenuEvents through a SharedFlow. buildState wires every menu entry to a callback that
 * navigates, posts an event or starts a sample task. Task and toggle entries are later changed in
 * place by id through findItem and replaceItem. Choosing an environment or resetting data sets
 * restartRequired, and from then on a close request posts RestartRequired instead of Close.
 */
package o

import android.net.Uri
import com.calmevan.dev.menu.kinetic.DevMenuParameter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import javax.inject.Inject

// Ids of the sample entries in the main item list
private const val SAMPLE_TOGGLE_ID = 2147483644
/**
 * findItem looks entries up by these ids; if no entry has the id, or the entry is of another kind,
 * status and toggle updates return without changing anything.
 */
private const val IMAGE_FETCH_TASK_ID = 2147483645
private const val SAMPLE_WORK_TASK_ID = 2147483646

public class DevMenuViewModel @Inject constructor(
    private val devMenuTool: DevMenuTool,
    private val devMenuEventBroker: Environment,
    private val devMenuDispatcher: DispatcherProvider,
    private val sampleWork: SampleWork,
    private val networkFetcher: NetworkFetcher,
    private val dataResetter: DataResetter,
    private val toggleStore: ToggleStore,
    private val environmentStore: EnvironmentStore,
    private val startMode: DevMenuStartMode
): BaseViewModel<DevMenuParameter>(), BackNavigation {

    /**
     * Property initializers run in order, so buildState reads the stores here before init runs.
     * Its lambdas touch mutableState only when invoked, so they are safe to create at this point.
     */
    private val mutableState = MutableStateFlow(buildState())
    public val state: StateFlow<DevMenuState> = mutableState.asStateFlow()
    /**
     * A MutableSharedFlow with no replay suspends emit until current subscribers take the event,
     * and drops it when there are none; each emit therefore runs in its own coroutine in
     * sendEvent.
     */
    private val mutableEvents = MutableSharedFlow<DevMenuEvent>()
    public val events: SharedFlow<DevMenuEvent> = mutableEvents.asSharedFlow()

    init {
        // devMenuEventBroker is an Environment; only PROD calls devMenuTool.verify, and both
        // result handlers ignore the outcome.
        if (devMenuEventBroker == Environment.PROD) {
            DevMenuToolResults.onCompletion(
                DevMenuToolResults.onResult(devMenuTool.verify()) { _, _ -> }
            ) { }
        }
        // In Delayed mode a DelayedStart event follows about 500 ms after construction.
        if (startMode == DevMenuStartMode.Delayed) sendDelayedStart()
        // observeEnabled().value seeded the toggle entry in buildState, and this collector keeps
        // that entry in step with later store changes.
        toggleStore.observeEnabled()
            .onEach(::onToggleChanged)
            .launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    public fun onBackPressed() {
        // Back on MAIN goes through requestClose; on any other screen it returns to MAIN and keeps
        // the menu open.
        when (mutableState.value.screen) {
            DevMenuScreen.MAIN -> requestClose()
            else -> showScreen(DevMenuScreen.MAIN)
        }
    }

    override fun onNavigateBack() {
        navigator().navigateBack()
    }

    /**
     * Builds a full state from the stores. The defaults give a MAIN screen with no restart
     * pending, and selectEnvironment reuses the method to rebuild after a change.
     */
    private fun buildState(
        restartRequired: Boolean = false,
        screen: DevMenuScreen = DevMenuScreen.MAIN
    ): DevMenuState {
        val currentEnvironment = environmentStore.current().name
        val environmentItems = DevMenuItems.environmentItems(
            currentEnvironment,
            Environment.entries,
            { selectEnvironment(it) },
            { showScreen(DevMenuScreen.MAIN) }
        )
        val noItems: OverridingUtil3<DevMenuItem> = LoginButtonWhenMappings.findIgnoreUnknownProperties()
        // The callbacks are positional, so their order must match the parameter order of
        // DevMenuItems.mainItems; moving one lambda would bind a row to the wrong action.
        val items = DevMenuItems.mainItems(
            toggleStore.observeEnabled().value,
            currentEnvironment,
            { navigateTo(DevMenuDestination.BILLING) },
            { navigateTo(DevMenuDestination.CONNECTIVITY) },
            { navigateTo(DevMenuDestination.HEALTH_CONNECT) },
            { navigateTo(DevMenuDestination.HEALTH_DATA) },
            { navigateTo(DevMenuDestination.HR_CONNECTION) },
            { navigateTo(DevMenuDestination.MEMBERSHIP_TIERS) },
            { navigateTo(DevMenuDestination.PERF_METRICS_SCREEN) },
            { navigateTo(DevMenuDestination.WEAR_OS) },
            { navigateTo(DevMenuDestination.PRIVACY_LOCATION_PROMPT) },
            { navigateTo(DevMenuDestination.VIRTUAL_COACH_EXPERIMENTS) },
            { navigateTo(DevMenuDestination.FEATURE_TOGGLES) },
            { showScreen(DevMenuScreen.ENVIRONMENT) },
            { navigateTo(DevMenuDestination.ONBOARDING_PAYWALL) },
            { navigateTo(DevMenuDestination.COMPOSE_PLAYGROUND) },
            { enabled: Boolean -> setToggle(enabled) },
            { navigateTo(DevMenuDestination.FONT_DEMO) },
            { navigateTo(DevMenuDestination.USER_SURVEY) },
            { navigateTo(DevMenuDestination.PRIVACY_QUIZ) },
            { navigateTo(DevMenuDestination.FILTERS) },
            { navigateTo(DevMenuDestination.LIVE_CLASS_THUMBNAIL) },
            { navigateTo(DevMenuDestination.MESSAGE_MODAL) },
            { navigateTo(DevMenuDestination.MESSAGE_FRAGMENT) },
            { navigateTo(DevMenuDestination.PROGRAMS_LANDING) },
            { navigateTo(DevMenuDestination.TEST_MODAL) },
            { navigateTo(DevMenuDestination.COMPOSE_MODALS) },
            { navigateTo(DevMenuDestination.TEST_MODAL_DARK) },
            { navigateTo(DevMenuDestination.BIRTHDATE_SETTINGS) },
            { navigateTo(DevMenuDestination.HR_DISCLAIMER) },
            { navigateTo(DevMenuDestination.STRIVE_EDUCATION) },
            { navigateTo(DevMenuDestination.EXPLICIT_WARNING) },
            { navigateTo(DevMenuDestination.SWAG_APPLE) },
            { navigateTo(DevMenuDestination.SWAG_GOOGLE) },
            { navigateTo(DevMenuDestination.FFC) },
            { navigateTo(DevMenuDestination.FREE_EXPERIENCE) },
            { navigateTo(DevMenuDestination.NOTIF_FIRST_TIME) },
            { navigateTo(DevMenuDestination.NOTIF_FOLLOWUP) },
            { navigateTo(DevMenuDestination.ACCEPT_TERMS_REAL) },
            { navigateTo(DevMenuDestination.ACCEPT_TERMS_ONE) },
            { navigateTo(DevMenuDestination.ACCEPT_TERMS_TWO) },
            { navigateTo(DevMenuDestination.ACCEPT_TERMS_THREE) },
            { navigateTo(DevMenuDestination.UPDATED_POLICIES) },
            { navigateTo(DevMenuDestination.UPDATED_TERMS) },
            { navigateTo(DevMenuDestination.UPDATED_BOTH) },
            { sendEvent(DevMenuEvent.ShowToast) },
            { sendEvent(DevMenuEvent.ShowSnackbar) },
            { fetchSampleImage() },
            { resetData() },
            { runSampleWork() },
            { sendEvent(DevMenuEvent.ShowDialog) },
            { navigateTo(DevMenuDestination.OS_BUILD_PROPERTIES) },
            { sendEvent(DevMenuEvent.ShowBottomSheet) },
            { navigateTo(DevMenuDestination.OLD_DEV_MENU) },
            { requestClose() }
        )
        // The filter starts as "", and clearing it calls updateFilter(""), which matches every
        // non-header entry because any string contains "".
        return DevMenuState(
            screen,
            restartRequired,
            { query: String -> updateFilter(query) },
            { updateFilter("") },
            { sendEvent(DevMenuEvent.RestartRequired) },
            "",
            items as ImmutableList<DevMenuItem>,
            environmentItems as ImmutableList<DevMenuItem>,
            noItems as ImmutableList<DevMenuItem>
        )
    }

    // Headers never match; the other items are matched against the new query
    private fun updateFilter(query: String) {
        // Only filter and filteredItems change; items stays as it is. A query "wear" keeps entries
        // whose lowercased title contains "wear".
        mutableState.update { current ->
            val matches = current.items.filter { item ->
                item !is DevMenuItem.Header && item.title.lowercase().contains(query)
            }
            current.copy(
                filter = query,
                filteredItems = LoginButtonWhenMappings.findIgnoreUnknownProperties(matches) as ImmutableList<DevMenuItem>
            )
        }
    }

    private fun requestClose() {
        // Once a data reset or an environment change has set restartRequired, closing posts
        // RestartRequired rather than Close.
        if (!mutableState.value.restartRequired) sendEvent(DevMenuEvent.Close)
        else sendEvent(DevMenuEvent.RestartRequired)
    }

    private fun showScreen(screen: DevMenuScreen) {
        mutableState.update { current -> current.copy(screen = screen) }
    }

    private fun selectEnvironment(name: String) {
        // valueOf throws IllegalArgumentException when the name matches no Environment constant.
        environmentStore.select(Environment.valueOf(name))

        // The state is rebuilt from scratch rather than copied, so the new environment shows in
        // both lists. This also resets the filter and any task statuses, and the screen stays on
        // ENVIRONMENT with restartRequired set.
        mutableState.update {
            buildState(true, DevMenuScreen.ENVIRONMENT)
        }
    }

    private fun markRestartRequired() {
        mutableState.update { current -> current.copy(restartRequired = true) }
    }

    private fun resetData() {
        // The reset happens first, then restartRequired is set, so a close that follows the
        // DataReset event already posts RestartRequired.
        dataResetter.reset()
        markRestartRequired()
        sendEvent(DevMenuEvent.DataReset)
    }

    private fun navigateTo(destination: DevMenuDestination) {
        // navigate is called from inside a coroutine, so callers from plain click lambdas do not
        // suspend.
        AppsFlyerConversionListener.setIconSize(this).launch {
            navigate(destination)
        }
    }

    private fun sendEvent(event: DevMenuEvent) {
        AppsFlyerConversionListener.setIconSize(this).launch {
            mutableEvents.emit(event)
        }
    }

    /**
     * The task shows LOADING at once. The request uses a 60-second read timeout, which TimeUnit
     * turns into 60000 ms.
     */
    private fun fetchSampleImage() {
        updateTaskStatus(IMAGE_FETCH_TASK_ID, TaskStatus.LOADING)
        val source = Uri.parse("https://placem.at/things?w=300&h=300&random=1")
        val request = NetworkRequest(source = source, readTimeout = TimeUnit.SECONDS.toMillis(60))

        // flowOn moves only the upstream fetch onto the IO dispatcher, while handleRaw runs in the
        // collecting scope's context. Each emitted result is handled in turn.
        networkFetcher
            .fetch(request)
            .flowOn(devMenuDispatcher.io())
            .onEach(::handleRaw)
            .launchIn(AppsFlyerConversionListener.setIconSize(this))
    }

    /**
     * A failure or a success of the sample image request updates its task and posts an event;
     * any other result is ignored.
     */
    private fun handleRaw(raw: FetchResult) {
        when (raw) {
            is FetchResult.Failure -> {
                val error = raw.error
                // The error ends in three places: the stack trace is printed, an Error event
                // carries the message (or "Unknown error" when it is null), and the task is marked
                // ERROR.
                error.printStackTrace()
                sendEvent(DevMenuEvent.Error(error.message ?: "Unknown error"))
                updateTaskStatus(IMAGE_FETCH_TASK_ID, TaskStatus.ERROR)
            }
            is FetchResult.Success -> {
                sendEvent(DevMenuEvent.ImageLoaded(raw.data))
                updateTaskStatus(IMAGE_FETCH_TASK_ID, TaskStatus.SUCCESS)
            }
            else -> Unit
        }
    }

    private fun runSampleWork() {
        updateTaskStatus(SAMPLE_WORK_TASK_ID, TaskStatus.LOADING)
        // All the work runs on the IO dispatcher; mutableState.update is atomic, so changing state
        // from there is allowed. If run throws, neither the event nor SUCCESS follows, and the
        // entry stays LOADING.
        AppsFlyerConversionListener.setIconSize(this).launch(devMenuDispatcher.io()) {
            sampleWork.run()
            sendEvent(DevMenuEvent.SampleWorkCompleted)
            updateTaskStatus(SAMPLE_WORK_TASK_ID, TaskStatus.SUCCESS)
        }
    }

    private fun setToggle(enabled: Boolean) {
        // Only the store is written here. The toggle entry changes when the collector started in
        // init delivers the new value to onToggleChanged.
        toggleStore.setEnabled(enabled)
    }

    private fun onToggleChanged(enabled: Boolean) {
        updateToggle(SAMPLE_TOGGLE_ID, enabled)
    }

    /**
     * A missing entry, or one that is not a Task, leaves the state unchanged.
     */
    private fun updateTaskStatus(id: Int, status: TaskStatus) {
        val item = findItem(id)
        if (item !is DevMenuItem.Task) return
        replaceItem(id, item.copy(status = status))
        // Only SUCCESS schedules a reset. For example, SUCCESS shows for 2000 ms and then the
        // recursive call sets IDLE and returns, while ERROR and LOADING stay until the next
        // change.
        if (status != TaskStatus.SUCCESS) return
        AppsFlyerConversionListener.setIconSize(this).launch {
            delay(2000L)
            updateTaskStatus(id, TaskStatus.IDLE)
        }
    }

    private fun updateToggle(id: Int, checked: Boolean) {
        val item = findItem(id)
        if (item !is DevMenuItem.Toggle) return
        // copy keeps the id, so replaceItem finds the same position again.
        replaceItem(id, item.copy(checked = checked))
    }

    /**
     * Every entry whose id matches is replaced, and the list order is kept. Only items is
     * rewritten; filteredItems changes only in updateFilter.
     */
    private fun replaceItem(id: Int, replacement: DevMenuItem) {
        mutableState.update { old ->
            old.copy(
                items = LoginButtonWhenMappings.findIgnoreUnknownProperties(
                    old.items.toList().map { if (it.id == id) replacement else it }
                ) as ImmutableList<DevMenuItem>
            )
        }
    }

    /**
     * state is a read-only view of mutableState, so this reads the latest items; it returns null
     * when no entry has the id.
     */
    private fun findItem(id: Int): DevMenuItem? =
        state.value.items.firstOrNull { it.id == id }

    private fun sendDelayedStart() {
        AppsFlyerConversionListener.setIconSize(this).launch {
            // The 500 ms pause gives collectors time to subscribe; an event emitted with no
            // subscriber is lost.
            delay(500)
            sendEvent(DevMenuEvent.DelayedStart)
        }
    }
}
