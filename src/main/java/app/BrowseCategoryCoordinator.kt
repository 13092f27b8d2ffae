package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.sortedByListOrder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Class to handle business logic for the Browse screen.
 */
class BrowseCategoryCoordinator @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    multiPageNotificationHandler: RefreshTrigger,
    private val multiPageTracker: SettingsNavigator,
    private val pageProvider: FeatureChecker,
    @JvmField val filterSelectTracker: FilterSelectTracker,
    private val pageShower: PortalViewTracker,
    private val deeplinkCoordinator: PortalNavigator,
    private val libraryCoordinator: EditPortalsNavigator,
    private val blocksCoordinator: BlocksCoordinator,
    private val loadingStateProvider: LoadingStateProvider,
    private val developerSettingsProvider: DeveloperSettingsProvider,
    private val onDemandBlocksCoordinator: LibraryNavigator,
    val libraryStateProvider: PreferencesPageState,
    private val errorHandler: ErrorHandler,
) : BaseCoordinator(),
    Refreshable {

    /**
     * Both the categories flow and setRefreshing use this trigger.
     */
    private val refreshingTrigger = multiPageNotificationHandler

    /**
     * Combines the category outcome, the refreshing flag and the selected filter into a [CategoryState].
     * The categories are sorted in listOrder (0,1,2,3,...).
     */
    val categories = combine(
        categoryRepository.observeCategories(),
        refreshingTrigger.refreshing(),
        filterSelectTracker.selectedFilter(),
    ) { outcome, refreshing, filter ->
        outcome.mapSuccess { categories ->
            CategoryState(
                categories = categories.sortedByListOrder(), // Format the data in listOrder.
                filter = filter,
                refreshing = refreshing,
                preferenceState = errorHandler.isActive(),
                pageState = pageProvider.isEnabled(Features.browseFeature()),
            )
        }
    }

    /**
     * Resets the refreshing trigger when [value] is set and notifies the loading state provider.
     *
     * @param value New value for the refreshing state.
     */
    fun setRefreshing(value: Boolean) {
        // Only a true value clears the trigger back to false; a false value leaves the trigger
        // unchanged. The loading state provider is notified either way.
        if (value) refreshingTrigger.setRefreshing(false)
        loadingStateProvider.onRefresh()
    }

    /**
     * Opens the portal specified by [slice], with the source set as the OnDemandPortals screen.
     */
    fun openPortal(slice: String) {
        deeplinkCoordinator.openPortal(slice, NavigationSource.OnDemandPortals)
    }

    /**
     * Navigate to the settings screen, with the source set as the OnDemandPortals screen.
     */
    fun navigateToSettings() {
        multiPageTracker.navigate(NavigationSource.OnDemandPortals)
    }

    /**
     * Navigate to the edit portals page, with the source set as the OnDemandPortals screen.
     */
    fun openEditPortalsPage() {
        libraryCoordinator.navigate(NavigationSource.OnDemandPortals)
    }

    /**
     * Track the portal view event.
     */
    fun track() {
        pageShower.track()
    }

    /**
     * Navigate to the library page, with the source being the on demand library.
     */
    fun navigateToLibrary() {
        onDemandBlocksCoordinator.navigate(NavigationSource.OnDemandLibrary, false)
    }

    /**
     * Dispatches the preference page events to the matching handlers.
     */
    fun handleProtocol(event: BrowseEvent) {
        // Only the three preference events listed below are handled; every other event is ignored.
        when (event) {
            BrowseEvent.DAILY_RECOMMENDATIONS_BANNER_CLICK -> loadPortals()
            BrowseEvent.SET_PREFERENCES_BUTTON_CLICK -> libraryStateProvider.show()
            BrowseEvent.SET_PREFERENCES_CLOSE -> reloadCategoriesAndTrack()
            else -> Unit
        }
    }

    /**
     * Refresh all of the portal content.
     */
    override fun refresh() {
        // Refreshing the content is the same as reloading the categories.
        loadCategories()
    }

    /**
     * Reloads the categories and then refreshes the preferences page state.
     */
    fun loadCategories() {
        // Returns at once; the reload runs in the background and ends if the coordinator scope is
        // cancelled.
        coordinatorScope.launch(coroutineContextProvider.background()) {
            // The preferences page state is refreshed only after this load call returns, because
            // both run in order inside the same coroutine.
            categoryRepository.load(LoadRequest.Refresh)
            libraryStateProvider.refresh()
        }
    }

    /**
     * Opens the preferences page with the source set as the OnDemandPortals screen.
     */
    private fun loadPortals() {
        // No context is passed, so this runs on the coordinator scope's own context rather than
        // the background one used by loadCategories.
        coordinatorScope.launch {
            libraryStateProvider.open(NavigationSource.OnDemandPortals)
        }
    }

    /**
     * Closes the preferences page.
     */
    private fun reloadCategoriesAndTrack() {
        // Like loadPortals, this runs on the coordinator scope's own context.
        coordinatorScope.launch {
            libraryStateProvider.close()
        }
    }
}
