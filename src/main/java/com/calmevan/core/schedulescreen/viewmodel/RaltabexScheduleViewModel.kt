/*
 * Drives a schedule screen by combining schedule data, stored filters and preferences into one
 * shared screen-state flow, and forwarding user actions to the schedule, filter and navigation
 * collaborators. In its init block it registers itself as an observer on the given lifecycle
 * owner, and onDestroy removes it. initialize() wires the long-lived collectors: filter
 * selections, browse filter changes, settings changes and screen events. When the parameter
 * carries a non-empty archived ride filter, that filter is loaded first, and the selection
 * collector starts only when the load completes. onStart restarts a collector that refreshes
 * browsing whenever the stored filters change, and it loads the schedule unless an archived ride
 * filter id is present.
 */
package com.calmevan.core.schedulescreen.viewmodel

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.ScheduleType
import o.`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`
import javax.inject.Inject
import shared.BrowseFilter
import shared.DaySelectionHandler
import shared.DispatcherProvider
import shared.FilterOrigin
import shared.FilterScreenLauncher
import shared.FilterSelection
import shared.FilterSelectionSource
import o.FilterStore
import shared.NavigationSourceRecorder
import shared.PreferencesProvider
import o.ProducerWrapper
import shared.RefreshHandler
import shared.ScheduleBrowseState
import shared.ScheduleContent
import shared.ScheduleData
import o.ScheduleDataSource
import shared.ScheduleDestinations
import shared.ScheduleEventSource
import shared.ScheduleFilterStore
import shared.ScheduleLoader
import shared.ScheduleMessage
import shared.ScheduleNavigator
import shared.ScheduleScreenModel
import shared.ScheduleSettings
import shared.ScheduleTagsHost
import shared.ScreenState
import shared.ScreenViewModel
import shared.SettingsLoader
import shared.TagUpdatesSource
import shared.dateForIndex
import shared.handleEvent
import shared.shareState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

class RaltabexScheduleViewModel @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val findTypeDef: ScheduleFilterStore,
    private val serializeArrayElement: NavigationSourceRecorder,
    entitlementsProvider: ProducerWrapper,
    private val appRouter: ScheduleBrowseState,
    private val experimentsManager: ScheduleNavigator,
    private val scheduleSections: FilterScreenLauncher,
    private val navigationDestinations: ScheduleDestinations,
    private val alvaRia: FilterSelectionSource,
    private val settings: SettingsLoader,
    private val shareRideHandler: ScheduleLoader,
    preferencesProvider: PreferencesProvider,
    private val stringResourceRegistry: ScheduleEventSource,
    private val scheduleSettingsRepository: ScheduleSettings,
    private val dispatcherProvider: DispatcherProvider,
    private val scheduleRepository: ScheduleDataSource,
    private val endpointRepository: FilterStore,
    browseTabMunger: TagUpdatesSource
) : ScreenViewModel<RaltabexScheduleParameter>(),
    ScheduleScreenModel,
    RefreshHandler,
    DaySelectionHandler,
    ScheduleTagsHost {

    private val screenVisible: Flow<Boolean> =
        appRouter.visibility()
    /**
     * Exposed unchanged through tagUpdates().
     */
    private val tagsUpdate: Flow<Int> = browseTabMunger.updates()

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * This tracker goes into the state producer; openClass builds its own tracker with the same
     * source on each call.
     */
    private val navigationTracker: NavigationTracker = NavigationTracker(NavigationSource.RaltabexSchedule)

    val initialSettings =
        stringResourceRegistry.events()

    /**
     * The flow's inputs are the schedule data, the stored filters and the preferences, along with
     * openClass as the callback for opening a class. Upstream work runs on the io dispatcher, and
     * the shareState result is what state() returns.
     */
    internal val scheduleState: Flow<ScreenState<ScheduleContent, ScheduleMessage>> = entitlementsProvider.create(
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this),
        scheduleData(),
        findTypeDef.filters(),
        preferencesProvider.preferences(),
        ::openClass,
        stringResourceRegistry,
        navigationTracker
    )
        .flowOn(dispatcherProvider.io())
        .shareState(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))

    // Cleared by the first onScreenVisible call.
    private var isFirstVisit = true

    /**
     * Holds the onStart filter collector, so a repeated onStart cancels the previous one instead
     * of adding a second collector.
     */
    private var filterRefreshJob: Job? = null

    override fun tagUpdates(): Flow<Int> = tagsUpdate

    override fun state(): Flow<ScreenState<ScheduleContent, ScheduleMessage>> =
        scheduleState

    /**
     * settings.load() and findTypeDef.clear() run before anything collects selections, so the
     * first selection lands in an empty filter store.
     */
    override fun initialize() {
        settings.load()
        findTypeDef.clear()
        applyArchivedRideFilter {
            // Each distinct selection is copied into the filter store by getEntitlements. This
            // collector is started only through applyArchivedRideFilter, so it may begin after an
            // archived filter load finishes.
            alvaRia.selections()
                .distinctUntilChanged()
                .onEach(::getEntitlements)
                .flowOn(dispatcherProvider.main())
                .launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
        }

        // drop(1) skips the first emitted filter value, so only later changes act. Each such
        // change calls onScreenVisible(false), and because forceRefresh is false, that call also
        // ends in reload().
        val unattributedConsumptionFlow = appRouter
            .filterChanges()
            .drop(1)
            .distinctUntilChanged()
            .onEach {
                onScreenVisible(false)
            }
            .flowOn(dispatcherProvider.main())

        unattributedConsumptionFlow.launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))

        // As above, the first emission is skipped, so only later settings changes trigger
        // reload().
        scheduleSettingsRepository.changes()
            .drop(1)
            .onEach {
                reload()
            }
            .flowOn(dispatcherProvider.main())
            .launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))

        // Each screen event is passed to handleEvent, and any destination it yields is opened on
        // the main dispatcher.
        stringResourceRegistry.events()
            .onEach { event ->
                handleEvent(event) { destination ->
                    navigationDestinations.navigate(destination)
                }
            }
            .flowOn(dispatcherProvider.main())
            .launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        filterRefreshJob?.cancel()
        // Each change in the stored filters refreshes browsing, and the stored filters change
        // through getEntitlements.
        filterRefreshJob = findTypeDef.filters()
            .distinctUntilChanged { old, new -> old == new }
            .onEach { _ ->
                appRouter.refresh()
            }
            .flowOn(dispatcherProvider.main())
            .launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))

        // With an archived ride filter id present, the load is left to the archived filter path
        // and to later visible calls.
        if (parameter().archivedRideFilter()?.filterId() == null) {
            loadSchedule()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onRefresh() {
        refresh()
    }

    override fun scheduleType(): ScheduleType = ScheduleType.Raltabex

    /**
     * The date is computed from the current state flow and the day index on the io dispatcher,
     * then handed to the repository.
     */
    override fun selectDay(index: Int) {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this)
            .launch(dispatcherProvider.io()) {
                scheduleRepository.selectDate(dateForIndex(state(), index))
            }
    }

    override fun onScreenVisible(forceRefresh: Boolean) {
        // On the first visit with an archived ride filter id, no load is launched here.
        if (!isFirstVisit || parameter().archivedRideFilter()?.filterId() == null) {
            // For example, on the first visit with an id present, no load runs here, but the flag
            // still clears. Every later visit then loads.
            `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this)
                .launch(dispatcherProvider.main()) {
                    shareRideHandler.load()
                }
        }

        isFirstVisit = false

        // Passing true skips the reload, so a forced call only performs the load above.
        if (!forceRefresh) {
            reload()
        }
    }

    fun openDestination() {
        navigationDestinations.open()
    }

    /**
     * Refreshes both the browse state and the settings, and onRefresh delegates here.
     */
    override fun refresh() {
        appRouter.refresh()
        settings.reload()
    }

    /**
     * Setting the filter alone does not load, so a schedule load is launched right after it.
     */
    fun applyFilter(id: BrowseFilter) {
        appRouter.setFilter(id)
        loadSchedule()
    }

    /**
     * Opens the filter screen with the current category and filter, tagged with the Schedule
     * origin.
     */
    override fun openFilters() {
        scheduleSections.open(
            appRouter.currentCategory(),
            appRouter.currentFilter(),
            FilterOrigin.Schedule
        )
    }

    /**
     * Passed as a function reference into the state producer, so class openings triggered from the
     * screen state come through here.
     */
    private fun openClass(
        loggingDetail: String,
        returnToScheduleScreenMetadata: InviteId?
    ) {
        // An invite id means the class was opened from an invite, so it is routed as YourSchedule.
        // Without one, it is routed as Raltabex.
        val scheduleType = when {
            returnToScheduleScreenMetadata != null -> ScheduleType.YourSchedule
            else -> ScheduleType.Raltabex
        }

        experimentsManager.openClassDetails(
            loggingDetail,
            returnToScheduleScreenMetadata,
            scheduleType,
            NavigationTracker(NavigationSource.RaltabexSchedule)
        )
    }

    private fun loadSchedule() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this)
            .launch(dispatcherProvider.main()) {
                shareRideHandler.load()
            }
    }

    // Runs the action right away, or once the archived ride filter has been applied.
    private fun applyArchivedRideFilter(
        action: () -> Unit
    ) {
        // The navigation source is recorded only when the parameter supplies one.
        val source = parameter().navigationSource()
        if (source != null) {
            serializeArrayElement.record(source)
        }

        val scheduleType = parameter().archivedRideFilter()

        when {
            // Both a null filter and an empty filter take the else branch and run the action at
            // once.
            scheduleType != null && !scheduleType.isEmpty() -> {
                val filter = BrowseCategory.allBrowseCategory
                val allTags = emptyList<String>()
                // Before the archived filter loads, the browse filter is reset to all categories,
                // with the name "None" and no tags.
                val screenArgs = BrowseFilter(filter, "None", allTags)

                appRouter.setFilter(screenArgs)

                // onCompletion runs the action when the load flow finishes, whether it completes
                // normally, fails or is cancelled. The action therefore starts once, after
                // loading, in any of these cases.
                endpointRepository.load(scheduleType)
                    .flowOn(dispatcherProvider.io())
                    .onCompletion {
                        action.invoke()
                    }
                    .launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
            }
            else -> action.invoke()
        }
    }

    /**
     * Copies every field of the selection into the filter store. That store feeds scheduleState
     * and triggers the onStart refresh collector.
     */
    private fun getEntitlements(entitlementsState: FilterSelection) {
        findTypeDef.setFilters(
            entitlementsState.tagIds(),
            entitlementsState.categoryId(),
            entitlementsState.subcategoryId(),
            entitlementsState.durationFilter(),
            entitlementsState.sortOrder(),
            entitlementsState.languageFilter(),
            entitlementsState.isEnabled(),
            entitlementsState.difficultyFilter(),
            entitlementsState.instructorFilter()
        )
    }

    /**
     * Comes straight from the repository, and the same flow is also an input to scheduleState.
     */
    override fun scheduleData(): Flow<ScheduleData> =
        scheduleRepository.scheduleData()

    /**
     * This is reached from settings changes, from onScreenVisible(false), and from direct callers.
     */
    override fun reload() {
        scheduleRepository.reload()
    }

    override fun retry() {
        scheduleRepository.retry()
    }

    override fun remove(id: String) {
        scheduleRepository.remove(id)
    }

    override fun loadNext() {
        scheduleRepository.loadNext()
    }

    override fun loadPrevious() {
        scheduleRepository.loadPrevious()
    }
}
