/*
 * Serves a classes list screen: list data calls and flows pass straight to a single repository,
 * while browse actions go to browseDelegate, mostly inside coroutines launched on the scope from
 * the cancel(this) call. start() refreshes and binds the delegate to that scope. loadLibrary() may
 * trigger reload() depending on a feature toggle and the first progress value. listState and
 * featuredModuleTracker hold state that reset() and consumeFeaturedModuleProperties() clear.
 */
package app

import o.ClassesSection
import com.calmevan.classes.list.digital.classes.ClassesParameters
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.BeanPropertyFilter
import o.`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`
import o.ThrottlingProducer
import javax.inject.Inject

class ClassesViewModel @Inject constructor(
    private val repositoryProvider: ThrottlingProducer<ClassesRepository>,
    val browseDelegate: BrowseDelegate,
    @JvmField val dispatchers: DispatcherProvider,
    private val listState: ClassesListState,
    private val navigator: GatingNavigator,
    private val featuredModuleTracker: FeaturedModuleTracker,
    private val featureToggles: FeatureToggles,
) : BaseListViewModel<ClassesParameters>(),
    ClassesListContract,
    ClassesDataSource {

    /**
     * prefetch() and every other data call use this one get() result.
     */
    private val repository = repositoryProvider.get()

    /**
     * The refresh is only launched, not awaited, so bind runs right after the launch and may run
     * before the refresh finishes.
     */
    override fun start() {
        refresh()
        browseDelegate.bind(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
    }

    /**
     * Any event other than these three is ignored.
     */
    fun onEvent(event: BrowseEvent) {
        when (event) {
            BrowseEvent.DAILY_RECOMMENDATIONS_BANNER_CLICK -> {
                onDailyRecommendationsClick()
            }
            BrowseEvent.SET_PREFERENCES_BUTTON_CLICK -> {
                browseDelegate.openPreferences()
            }
            BrowseEvent.SET_PREFERENCES_CLOSE -> {
                closePreferences()
            }
            else -> Unit
        }
    }

    fun onGatingCardClick(state: ClassGatingCardState) {
        navigator.navigate(state, NavigationSource.Browse)
    }

    /**
     * The library load and the progress check run as two separate coroutines, so their order of
     * completion is not fixed.
     */
    fun loadLibrary() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            browseDelegate.load(NavigationSource.OnDemandLibrary)
        }
        if (featureToggles.isEnabled(ClassesFeatures.progressFeature())) {
            // Reloads when the first progress emission is the cancel variant.
            `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
                // firstOrNull() suspends until the first emission; if the flow completes without
                // emitting it yields null, the check fails and no reload happens.
                if (progress.firstOrNull() is BeanPropertyFilter.cancel) {
                    reload()
                }
            }
        }
    }

    private fun refresh() {
        // Only the refresh is launched with dispatchers.io(); the other launches here pass no
        // dispatcher to launch.
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(dispatchers.io()) {
            browseDelegate.refresh()
        }
    }

    private fun onDailyRecommendationsClick() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            browseDelegate.openDailyRecommendations()
        }
    }

    private fun closePreferences() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            browseDelegate.dismissPreferences()
        }
    }

    /**
     * Sets the items to null and hides the list.
     */
    fun reset() {
        listState.setItems(null)
        listState.setVisible(false)
    }

    /**
     * The properties are read before clear() runs, so the caller gets the values gathered up to
     * now. A second call returns whatever clear() left behind.
     */
    fun consumeFeaturedModuleProperties(): FeaturedModuleProperties {
        val properties = featuredModuleTracker.properties()
        featuredModuleTracker.clear()
        return properties
    }

    /**
     * From here on, each member forwards directly to the repository. Each read of a getter
     * property calls the repository again.
     */
    fun prefetch() = repository.prefetch()

    override val progress: Flow<BeanPropertyFilter<Int, ProgressType>>
        get() = repository.progress

    override fun load() = repository.load()

    override fun retry() = repository.retry()

    val loadState: StateFlow<LoadState>
        get() = repository.loadStateFlow()

    fun loadMore() = repository.loadMore()

    override val sections: Flow<ClassesSection>
        get() = repository.sectionsFlow()

    override fun reload() = repository.reload()

    override fun select(id: String) = repository.select(id)

    override val header: Flow<HeaderState>
        get() = repository.header

    /**
     * The filter goes straight to repository.applyFilter with no local state kept.
     */
    fun onFilterSelected(filter: ClassFilter) = repository.applyFilter(filter)

    override val pages: Flow<ClassesPage>
        get() = repository.pages
}
