/*
 * Exposes the browse-categories screen state as a single flow that merges the repository's
 * categories, a progress flag and the selected category, and passes user actions on to navigation,
 * loading, refresh and daily-recommendation collaborators. Category fetching and recommendation
 * loading run in one coroutine on the injected io dispatcher, with the fetch first. Banner clicks
 * and preference closes each launch their own coroutine on the scope returned by
 * AppsFlyerConversionListener.setIconSize(this).
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.sortedByListOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import o.AppsFlyerConversionListener
import o.KPropertyImplAccessor
import javax.inject.Inject
import o.Outcome

class BrowseCategoriesViewModel @Inject constructor(
    private val stateHolder: BrowseCategoryRepository,
    private val ioDispatcher: DispatcherProvider,
    private val progressController: ProgressController,
    private val navigator: OnDemandNavigator,
    @JvmField val categoriesSource: CategorySelectionSource,
    private val loader: ContentLoader,
    private val router: LinkRouter,
    private val eventSink: EventSink,
    private val screenState: ScreenState,
    private val refresher: Refresher,
    private val eventLogger: EventLogger,
    private val sessionController: SessionController,
    val attachments: DailyRecommendationsController,
    private val pages: PageSettings
) : KPropertyImplAccessor(), Reloadable {

    /**
     * combine emits only after all three sources have emitted once, then again whenever any of
     * them emits. The categories are re-sorted by list order and the page-settings check is
     * re-evaluated on every emission.
     */
    val categories: Flow<Outcome<BrowseCategoriesState, Throwable>> =
        combine(
            stateHolder.observeCategories(),
            progressController.observeProgress(),
            categoriesSource.observeSelection()
        ) { personalizationResult, isProgrammaticEnabled, category ->
            personalizationResult.mapValue {
                BrowseCategoriesState(
                    it.sortedByListOrder(), category,
                    isProgrammaticEnabled,
                    PageSettingsChecks.isEnabled(pages)
                )
            }
        }

    /**
     * Reloading only re-runs loadAttachments, so it always refetches with
     * CategoriesRequest.Default.
     */
    override fun reload() {
        loadAttachments()
    }

    fun refresh(deviceReinitializationNeeded: Boolean) {
        // Progress is cleared only when reinitialization is requested, but the refresher runs in
        // both cases.
        if (deviceReinitializationNeeded) {
            progressController.setProgress(false)
        }
        refresher.refresh()
    }

    /**
     * Routing, opening portals and tracking all report NavigationSource.OnDemandPortals as their
     * source.
     */
    fun navigateTo(link: String) {
        router.route(link, NavigationSource.OnDemandPortals)
    }

    fun openPortals() {
        navigator.open(NavigationSource.OnDemandPortals)
    }

    fun loadContent() {
        loader.load()
    }

    fun trackPortals() {
        eventSink.send(NavigationSource.OnDemandPortals)
    }

    /**
     * Actions other than the three listed fall through to the empty branch and are ignored.
     */
    fun onPhotoAction(action: DailyRecommendationsAction) {
        when (action) {
            DailyRecommendationsAction.DAILY_RECOMMENDATIONS_BANNER_CLICK -> showPortals()
            DailyRecommendationsAction.SET_PREFERENCES_BUTTON_CLICK -> attachments.openPreferences()
            DailyRecommendationsAction.SET_PREFERENCES_CLOSE -> refreshAttachments()
            else -> {
                /*No op*/
            }
        }
    }

    private fun showPortals() {
        AppsFlyerConversionListener.setIconSize(this).launch {
            attachments.onBannerClick(NavigationSource.OnDemandPortals)
        }
    }
    private fun refreshAttachments() {
        AppsFlyerConversionListener.setIconSize(this).launch {
            attachments.onPreferencesClosed()
        }
    }
    fun loadAttachments() {
        // attachments.load() starts only after fetchCategories returns, because both calls run one
        // after the other in this coroutine.
        AppsFlyerConversionListener.setIconSize(this).launch(ioDispatcher.io()) {
            stateHolder.fetchCategories(CategoriesRequest.Default)
            attachments.load()
        }
    }

    fun openLibrary() {
        sessionController.open(NavigationSource.OnDemandLibrary, false)
    }
}
