/*
 * Runs the circuits browse screen: it loads circuits data, keeps one workouts pager per selected
 * category and filter params, and merges repository, tutorial, settings and pager flows into UI
 * state. The pager lives in pagerState and is swapped by refreshPager. Swaps come from
 * initialize(), which reacts to category and filter changes, and from loadCircuits(). Everything
 * that consumes pages reads the current pager from pagerState and switches to each new one.
 * Screen, category and modal actions are also sent to analytics, and the navigation source decides
 * whether returning to the screen reloads the data.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The flatMapLatest calls below need this opt-in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class CircuitsBrowseViewModel @Inject constructor(
    private val stagingArea: CircuitsWorkoutsPagerFactory,
    private val bitmapParamsSupplier: CircuitsAnnouncementAnalytics,
    private val tutorialHelper: CircuitsTutorialHelper,
    private val repository: CircuitsCategoryRepository,
    private val appContext: DispatcherProvider,
    private val encodedParamsSupplier: CircuitsDataLoader,
    private val encodedCacheFactory: CircuitsCategoryAnalytics,
    private val navigationState: NavigationSourceTracker,
    private val memoryCacheParams: CircuitsBrowseSettingsProvider,
    private val gymTimerEventLauncher: GymTimerEventLauncher,
    private val accessCounter: CircuitsFilterRepository,
    private val trimFactory: CircuitsScreenTracker,
) : isTransferable(), ViewModelLifecycle.Initializer {
    /**
     * Holds the launch for the most recent workout selection so that a newer selection can cancel
     * it.
     */
    private var workoutJob: Job? = null

    public val browseEvents: Flow<CircuitsBrowseEvent> = repository.browseEvents()

    /**
     * Because this is a StateFlow, its .value can be read synchronously in loadCircuits and
     * onScreenShown.
     */
    private val selectedCategory: StateFlow<CircuitsCategory?> = repository.selectedCategory()

    // Holds the pager for the current category and filter params; replaced on every refresh.
    private val pagerState: MutableStateFlow<CircuitsWorkoutsPager?> = MutableStateFlow(null)

    /**
     * This is written inside the combine collector on the io dispatcher and read by loadCircuits
     * on the caller's thread, so each write must be visible to the reader.
     */
    @Volatile
    private var lastQueryParams: Map<String, Any> = emptyMap()

    /**
     * Nothing is emitted until the first pager exists, and each later pager adds one emission of
     * its page().
     */
    private val workoutPages: Flow<CircuitsPage<CircuitsWorkoutSummaryData>> =
        pagerState.filterNotNull().map { pager -> pager.page() }

    /**
     * combine waits for both sources to emit. flatMapLatest then drops the old pager's load state
     * as soon as a new pager is published.
     */
    public val categoryState: Flow<CircuitsCategoryState> = combine(
        repository.categories(),
        pagerState.filterNotNull().flatMapLatest { pager -> pager.loadState() },
    ) { categories, loadState -> CircuitsCategoryState(categories, loadState) }

    /**
     * The UI state has no emissions until all three sources have emitted, so it waits for the
     * first pager.
     */
    public val stateFlowValue: Flow<CircuitsBrowseUiState> = combine(
        tutorialHelper.hasUserSeenCircuitsBrowseIntroCard(),
        workoutPages,
        memoryCacheParams.settings(),
    ) { hasSeenIntroCard, pages, settings -> CircuitsBrowseUiState(hasSeenIntroCard, pages, settings) }

    /**
     * loadCircuits runs first so that a pager already exists before the collectors below start.
     */
    override fun initialize() {
        loadCircuits()
        // Logs a category view for each non-null selected category. A StateFlow skips consecutive
        // equal values, so reselecting the same category does not log again.
        selectedCategory.filterNotNull()
            .onEach { category -> encodedCacheFactory.trackCategoryViewed(category, NavigationSource.BrowseCategoryPicker) }
            .flowOn(appContext.io())
            .launchIn(MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this))
        // Recreates the pager whenever the selected category or the filter params change.
        combine(selectedCategory, accessCounter.queryParams()) { category, params ->
            lastQueryParams = params
            // lastQueryParams is set before the refresh, so a later loadCircuits call rebuilds the
            // pager with these params.
            refreshPager(category, params)
        }
            .flowOn(appContext.io())
            .launchIn(MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this))
        // Copies each pager's filter options into the filter state and stops following an old
        // pager once it is replaced.
        pagerState.filterNotNull()
            .flatMapLatest { pager -> pager.filterOptions() }
            .onEach { options -> accessCounter.filterState().filterOptions().value = options }
            .flowOn(appContext.io())
            .launchIn(MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this))
    }

    /**
     * If the source is CircuitsInWorkout, the view is not logged but the data is reloaded. If it
     * is WorkoutDetails(true), the view is logged and the data is reloaded. Any other source only
     * logs the view.
     */
    public fun onScreenShown() {
        val source = navigationState.currentSource().value
        val shouldTrim = (source != NavigationSource.CircuitsInWorkout)
        if (shouldTrim) {
            encodedCacheFactory.trackCategoryViewed(selectedCategory.value ?: CircuitsCategory.ALL, source)
        }
        val isThisCircuitsWorkout = (source == NavigationSource.CircuitsInWorkout)
        // Compared with equals against a new WorkoutDetails(true) value.
        val isLandingFromWorkoutDetailActivity = (source == NavigationSource.WorkoutDetails(true))
        val shouldReset = (isThisCircuitsWorkout || isLandingFromWorkoutDetailActivity)
        if (shouldReset) {
            loadCircuits()
        }
        // Resetting the source means a second call with no new navigation only logs the view.
        navigationState.setSource(NavigationSource.WorkoutsNavigation)
    }

    public fun onIntroCardAction(action: CircuitsIntroCardAction) {
        // Any action other than DISMISS or LEARN_MORE is ignored.
        when (action) {
            CircuitsIntroCardAction.DISMISS -> {
                markBrowseIntroCardAsSeen()
            }
            CircuitsIntroCardAction.LEARN_MORE -> {
                acknowledgeAnnouncementModal()
            }
            else -> Unit
        }
    }

    public fun selectCategory(label: String) {
        repository.selectCategory(label)
    }

    private fun markBrowseIntroCardAsSeen() {
        tutorialHelper.markCircuitsBrowseIntroCardAsSeen()
    }

    private fun acknowledgeAnnouncementModal() {
        // The DONE action is logged before the modal is marked as seen.
        bitmapParamsSupplier.trackModalAction(CircuitsModalAction.DONE, NavigationSource.CircuitsLibrary)
        tutorialHelper.markCircuitsAnnouncementModalAsSeen()
    }

    public fun onLinkClicked(url: String) {
        bitmapParamsSupplier.trackLinkClicked(url)
    }

    public fun openWorkout(id: String, url: CircuitsWorkoutSummaryData) {
        // Always passes CircuitsLibrary as the navigation source, whichever screen the selection
        // came from.
        gymTimerEventLauncher.launch(id, NavigationSource.CircuitsLibrary, CircuitsWorkoutLaunchArgs(url))
    }

    public fun loadCircuits() {
        // The load runs on the io dispatcher. A failure is logged but still passed to the
        // repository, and the screen view is logged afterwards using the selected category's key,
        // or ALL's key when nothing is selected.
        MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this).launch(appContext.io()) {
            val result = encodedParamsSupplier.load()
            if (result is CircuitsLoadResult.Failure) {
                Timber.e(result.error())
            }
            repository.onLoadResult(result)
            trimFactory.trackScreenViewed(CircuitsScreen.Browse, (selectedCategory.value ?: CircuitsCategory.ALL).key())
        }
        // Runs immediately rather than after the launched load finishes, and passes the latest
        // filter params, so the pager uses the current category with the current params.
        refreshPager(selectedCategory.value, lastQueryParams)
    }

    // Replaces the current pager with one for the given category and params and closes the old one.
    private fun refreshPager(files: CircuitsCategory? = null, extraParams: Map<String, Any> = emptyMap()) {
        // A null current pager (first call) skips the close; otherwise the outgoing pager is
        // closed once its replacement is published.
        val newPager = stagingArea.create(
            files,
            extraParams,
            MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this),
        )
        // getAndUpdate swaps the pager atomically and returns the one it replaced, so two
        // concurrent refreshes each close a different outgoing pager.
        pagerState.getAndUpdate { newPager }?.close()
    }

    public fun onWorkoutSelected(nav: CircuitsWorkoutSummaryData) {
        val job = workoutJob
        // Cancels an earlier selection whose launch has not completed, so only the latest
        // selection opens a workout.
        if (job != null && !job.isCompleted) {
            job.cancel()
        }
        workoutJob = MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.Builder.cancel(this).launch(appContext.main()) {
            openWorkout(nav.id, nav)
        }
    }

    public fun clearFilters() {
        // Clearing the filter state can change the query params, which the combine in initialize()
        // turns into a new pager.
        accessCounter.filterState().clear()
    }

    companion object
}
