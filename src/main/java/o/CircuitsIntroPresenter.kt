/*
 * Drives the circuits library screen: the selected category and filter params produce a workouts
 * loader, which is held in imageState and feeds the UI flows for the workout list, load state and
 * an empty-result section. Until start() or refresh() publishes a loader, every flow built on
 * imageState emits nothing, since each filters out null. Each new loader replaces and cancels the
 * previous one. Analytics calls record summary views and library views. Navigation actions go to
 * the navigator, the router and the workout-details opener.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CircuitsIntroPresenter @InjectableConstructor constructor(
    private val imageLoader: CircuitsWorkoutsLoaderFactory,
    private val navigator: CircuitsNavigator,
    private val tutorialHelper: CircuitsTutorialHelper,
    private val summaryRepository: CircuitsLibraryRepository,
    private val dispatchers: DispatcherProvider,
    private val sessionStore: CircuitsSessionStore,
    private val builder: CircuitsLibraryAnalytics,
    private val navigationState: NavigationSourceStore,
    private val flowProvider: CircuitsConfigRepository,
    private val scopeFactory: WorkoutDetailsNavigator,
    private val cardStore: CircuitsFilterStore,
    private val preferences: CircuitsPreferences,
    private val router: CircuitsRouter,
    classesRepository: LibrarySectionRepository
) : BaseViewModel(), Startable {

    /**
     * Pending delayed summary-view tracking, replaced on each summary change so that only a
     * summary left in view for 600 ms is tracked.
     */
    private var introJob: Job? = null

    /**
     * Last filter params seen by the combine in start(), which runs on the io dispatcher, and read
     * by refresh(), so it is volatile for visibility across threads.
     */
    @Volatile
    private var selectedParams: Map<String, Any> = emptyMap()

    private val navigationFlow: Flow<CircuitsCategories> = summaryRepository.categories()
    private val isOpenFlow: StateFlow<CircuitsCategory?> = summaryRepository.selectedCategory()
    /**
     * Holds the current loader; it stays null until the first loadWorkouts call, and each
     * downstream flow drops that null.
     */
    private val imageState = MutableStateFlow<CircuitsWorkoutsLoader?>(null)
    private val imageFlow: Flow<PagedItems<CircuitsWorkoutSummaryData>> =
        imageState.filterNotNull().map { loader -> loader.workouts() }

    /**
     * Pairs the latest filters with the current loader's load state; transformLatest drops the old
     * loader's load-state stream as soon as a new loader is published.
     */
    private val combinedFlow: Flow<CircuitsLibraryContent> = summaryRepository.filters().combine(
        imageState.filterNotNull().transformLatest { loader -> emitAll(loader.loadState()) },
    ) { filters, loadState -> CircuitsLibraryContent(filters, loadState) }

    /**
     * Backs getClassesFlow(); it first emits once all three sources have emitted, then again on
     * any change to one of them.
     */
    private val introFlow: Flow<CircuitsLibraryUiState> = combine(
        tutorialHelper.hasUserSeenCircuitsBrowseIntroCard(),
        imageFlow,
        flowProvider.configFlow()
    ) { hasSeenIntroCard, workouts, config ->
        CircuitsLibraryUiState(hasSeenIntroCard, workouts, config)
    }

    /**
     * Backs getIntroFlow(): the gym-or-classes section is passed on only while the library content
     * is empty, otherwise takeIf gives null and that null goes to distinctNotNull.
     */
    private val classesFlow: Flow<LibrarySection> = distinctNotNull(
        combine(
            classesRepository.sectionFlow(LibrarySection.GymOrClassesList),
            combinedFlow.map { content -> content.isEmpty },
        ) { section, isEmpty -> section.takeIf { isEmpty } }
    )

    fun onSummaryChanged(circuitsWorkoutSummaryData: CircuitsWorkoutSummaryData) {
        // Cancels a still-running delay so a quickly replaced summary is not tracked; if summaries
        // change 200 ms apart, only the last one reaches the tracking call.
        introJob?.let {
            if (!it.isCompleted) {
                it.cancel()
            }
        }
        // Tracks the summary only once the user has stayed on it for a moment
        introJob = viewModelScope.launch(dispatchers.main()) {
            delay(600L)
            // Falls back to ALL when no category is selected.
            builder.trackWorkoutSummaryViewed(
                circuitsWorkoutSummaryData,
                isOpenFlow.value ?: CircuitsCategory.ALL
            )
        }
    }

    override fun start() {
        refresh()
        // Tracks a library view for each non-null category emitted, picker changes included.
        isOpenFlow.filterNotNull().onEach { category ->
            builder.trackLibraryViewed(category, NavigationSource.BrowseCategoryPicker)
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)
        // Each change of category or filters stores the params for refresh() and swaps in a new
        // loader.
        combine(isOpenFlow, cardStore.selectedFilters()) { category, params ->
            selectedParams = params
            loadWorkouts(category, params)
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)
        // Forwards the current loader's result summary into the filter state, switching to the new
        // loader's summary whenever the loader is replaced.
        imageState.filterNotNull()
            .transformLatest { loader -> emitAll(loader.resultSummary()) }
            .onEach { summary ->
                cardStore.filterState().resultSummary().value = summary
            }
            .flowOn(dispatchers.io()).launchIn(viewModelScope)
    }

    fun onResume() {
        val source = navigationState.currentSource().value
        // A return from an in-workout view is not counted as a library view.
        if (source != NavigationSource.CircuitsInWorkout) {
            builder.trackLibraryViewed(isOpenFlow.value ?: CircuitsCategory.ALL, source)
        }
        // Returning from an in-workout view or from WorkoutDetails(true) reloads the data.
        if (source == NavigationSource.CircuitsInWorkout || source == NavigationSource.WorkoutDetails(true)) {
            refresh()
        }
        // Resets the source so a later resume is not read as another return from the same place.
        navigationState.setSource(NavigationSource.WorkoutsNavigation)
    }

    fun onIntroAction(action: CircuitsIntroAction) {
        // Any action other than DISMISS and LEARN_MORE is ignored.
        when (action) {
            CircuitsIntroAction.DISMISS -> onIntroDismissed()
            CircuitsIntroAction.LEARN_MORE -> onAnnouncementDismissed()
            else -> Unit
        }
    }

    fun selectCategory(categoryId: String) {
        summaryRepository.selectCategory(categoryId)
    }

    fun refresh() {
        // The repository refresh runs in the background, while the workouts loader is replaced
        // right away on the calling thread.
        viewModelScope.launch(dispatchers.io()) {
            summaryRepository.refresh()
        }
        // This reloads with the current category and the last selected filter params.
        loadWorkouts(isOpenFlow.value, selectedParams)
    }

    fun openLibrary() {
        router.navigateTo(NavigationSource.CircuitsLibrary)
    }

    fun getClassesFlow() = introFlow


    fun getNavigationFlow() = navigationFlow
    fun getIntroFlow(): Flow<LibrarySection> = classesFlow
    fun getCombinedFlow() = combinedFlow

    private fun onIntroDismissed() {
        tutorialHelper.markCircuitsBrowseIntroCardAsSeen()
    }

    private fun onAnnouncementDismissed() {
        navigator.closeAnnouncement(AnnouncementResult.DONE, NavigationSource.CircuitsLibrary)
        tutorialHelper.markCircuitsAnnouncementModalAsSeen()
    }


    fun onLearnMore(link: String) {
        navigator.openLink(link)
    }

    fun onWorkoutSelected(classId: String, circuitsWorkoutSummaryData: CircuitsWorkoutSummaryData) {
        scopeFactory.openWorkout(
            classId,
            NavigationSource.CircuitsLibrary,
            CircuitsWorkoutArgs(circuitsWorkoutSummaryData),
        )
    }

    fun onStop() {
        // Clears the filter state whenever the screen stops, so selected filters do not survive a
        // stop.
        cardStore.filterState().clear()
    }

    // Replaces the current loader, cancelling the previous one
    private fun loadWorkouts(category: CircuitsCategory? = null, params: Map<String, Any> = emptyMap()) {
        // The new loader is published and the old one taken in one atomic swap, then cancelled, so
        // concurrent calls never leave a loader uncancelled or cancel one twice.
        val loader = imageLoader.create(category, params, viewModelScope)
        imageState.getAndUpdate { loader }?.cancel()
    }

    companion object
}
