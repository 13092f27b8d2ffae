/*
 * Runs the mobile home screen once its views are bound: it colours the root and schedule list,
 * wires the top navigation bar and search bar, and collects view-model flows tied to the lifecycle
 * owner. View states feed the schedule view, invite counts feed the nav bar, and a scroll signal
 * moves the list to the first schedule item. Tier changes can open browse after a delay, and tier
 * changes after the first trigger a refresh. A search focus listener is added to a shared registry
 * on bind and removed on detach or on each tier emission.
 */
package app

import o.ToolTipPopupStyle
import o.ViewExtensions
import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.topnavigation.digital.TopNavigationBar
import com.calmevan.ui.digital.search.SearchTextInput
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.getDirectApkLdPaths
import androidx.lifecycle.lifecycleScope
import o.BoundViews
import androidx.lifecycle.LifecycleOwner

/**
 * Most dependencies go straight to HomeFragmentDelegate. Only the navigator, routers, launcher and
 * analytics are kept as fields, for handleSection, setUpSearchBar and waitAndMaybeNavigate.
 */
class HomeFragmentDelegateMobile @InjectConstructor constructor(
    featureFlags: FeatureFlags<HomeViewModel>,
    eventTracker: EventTracker,
    recentlyViewedCache: Session,
    appConfig: AppConfig,
    browseScrollListener: BrowseScrollListener,
    userRepository: UserRepository,
    exchangeConnector: ExchangeConnector,
    kotshiPolarisTagJsonAdapterProvider: Provider<KotshiPolarisTagJsonAdapter>,
    tooltipPopupStyle: ToolTipPopupStyle,
    private val navigator: Navigator,
    private val stackRouter: StackRouter,
    private val launcher: Launcher,
    private val homeRouter: Router,
    private val browseRouter: BrowseRouter,
    private val analytics: Analytics,
    milestoneCache: Milestones,
    pushDuration: PushDuration,
    optimizelyConfigManager: OptimizelyConfigManager
) : HomeFragmentDelegate(
    featureFlags,
    eventTracker,
    recentlyViewedCache,
    appConfig,
    userRepository,
    exchangeConnector,
    kotshiPolarisTagJsonAdapterProvider,
    tooltipPopupStyle,
    browseScrollListener,
    milestoneCache,
    pushDuration,
    optimizelyConfigManager
) {

    /**
     * Resolved by view id through viewBinder.
     */
    private val topNavBar: TopNavigationBar by viewBinder().bind(
        R.id.fragment_home_top_nav_bar,
        TopNavigationBar::class
    )

    private val searchBar: SearchTextInput by viewBinder().bind(
        R.id.fragment_home_top_nav_search_bar,
        SearchTextInput::class
    )

    private val collapsingToolbarLayout: CollapsingToolbarLayout by viewBinder().bind(
        R.id.fragment_home_top_nav_collapsing_toolbar,
        CollapsingToolbarLayout::class
    )

    /**
     * The same instance is added to and removed from SearchFocusRegistry, so removal finds it by
     * this reference. A search click only forwards to onSearchFocused.
     */
    private val searchFocusListener = object : SearchFocusListener {
        override fun onSearchClicked(view: View) {
            viewModel()
                .onSearchFocused()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 8
    }

    override fun onViewsBound(views: BoundViews, owner: LifecycleOwner) {
        super.onViewsBound(
            views,
            owner
        )
        // Added on every bind. It is removed in onDetach and in onTierChanged.
        SearchFocusRegistry.listeners()
            .add(searchFocusListener)

        DelegateViews.rootView(this).setBackgroundColor(
            resourceProvider().getColor(
                ColorsR.color.white
            )
        )
        scheduleList.setBackgroundColor(
            resourceProvider().getColor(
                ColorsR.color.gray_2
            )
        )

        // handleSection receives each tapped section.
        topNavBar.setUpButtonClickListeners(::handleSection)

        ToolbarHelper.setPinned(
            collapsingToolbarLayout,
            true
        )

        setUpSearchBar()

        // Each flow launched in owner.lifecycleScope stops when that owner's scope is cancelled.
        viewModel()
            .viewStates()
            .onEach { viewState -> scheduleView().setData(viewState) }
            .launchIn(owner.lifecycleScope)

        viewModel()
            .inviteCounts()
            .onEach { count -> topNavBar.setInviteCount(count) }
            .launchIn(owner.lifecycleScope)

        // onTierChanged is a suspend function, so its 800 ms wait for CIRCUITS delays handling of
        // later tier emissions in this collector.
        TierFlows.tierKinds(
            viewModel()
                .tierState()
        )
            .onEach(::onTierChanged)
            .collectWithLifecycle(
                owner,
                getDirectApkLdPaths.setIconSize.RESUMED
            )

        viewModel()
            .scrollToSchedule()
            .onEach {
                scrollToSelectedClass()
            }.launchIn(
                owner.lifecycleScope
            )

        // The first emission is the current tier; only later changes trigger a refresh.
        viewModel()
            .tierTypes()
            .drop(1)
            .onEach {
                viewModel().refresh()
            }
            .launchIn(owner.lifecycleScope)
    }

    override fun onDetach() {
        super.onDetach()
        SearchFocusRegistry.listeners().remove(searchFocusListener)
    }

    /**
     * Each start reloads both the schedule data and the top navigation.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModel().refresh()
        viewModel().loadTopNav()
    }

    override fun onShown() {
        viewModel().setVisible(true)
    }

    override fun onHidden() {
        viewModel().setVisible(false)
    }

    override fun onConfigChanged(configuration: Configuration) {
        super.onConfigChanged(configuration)

        // Re-submits the schedule view's current data so it is bound again under the new
        // configuration.
        scheduleView().setData(scheduleView().getCurrentData())

        // The end margin is read again because the dimension can differ between configurations.
        ViewExtensions.setMarginEnd(
            topNavBar,
            resourceProvider().getDimensionPixelSize(
                R.dimen.top_bar_end_margin
            )
        )
    }

    /**
     * BOOKMARKED, STACKS and SCHEDULED each open their screen with Home as the source and record a
     * label with the view model. Analytics tracking happens only for bookmark and schedule. Any
     * other section is ignored, except PRELOADED, which throws.
     */
    private fun handleSection(section: TopNavigationBar.Section) {
        when (section) {
            TopNavigationBar.Section.BOOKMARKED -> {
                navigator.navigate(NavigationSource.Home)
                analytics.track(HomescreenEvents.HomescreenBookmarkClicked)
                viewModel().trackTopNavClick("Bookmarked")
            }

            TopNavigationBar.Section.STACKS -> {
                stackRouter.open(NavigationSource.Home)
                viewModel().trackTopNavClick("Stacked Classes")
            }

            TopNavigationBar.Section.SCHEDULED -> {
                launcher.launch(NavigationSource.Home)
                analytics.track(HomescreenEvents.HomescreenScheduleClicked)
                viewModel().trackTopNavClick("Your Schedule")
            }

            TopNavigationBar.Section.PRELOADED -> throw IllegalStateException("The preload button should never be visible on home screen")

            else -> Unit
        }
    }

    private fun setUpSearchBar() {
        ViewExtensions.showView(searchBar)

        // The top margin is set only when the list uses ConstraintLayout params; other layouts
        // keep their margin.
        val scrollRow = scheduleList.layoutParams
        if (scrollRow is ConstraintLayout.LayoutParams) {
            scrollRow.topMargin =
                resourceProvider().getDimensionPixelSize(
                    DimensR.dimen.xSmall_8dp
                )
        }

        searchBar.setOnClickListener { homeRouter.open(NavigationSource.Home) }
    }

    /**
     * Waits 800 ms, then checks the view model again. Browse workouts opens only if a browse is
     * still pending at that moment, and onBrowseOpened then reports it.
     */
    private suspend fun waitAndMaybeNavigate() {
        delay(800L)
        if (viewModel().hasPendingBrowse()) {
            browseRouter.open(
                BrowseDestination.BROWSE_WORKOUTS,
                NavigationSource.Home
            )
            viewModel().onBrowseOpened()
        }
    }

    private fun scrollToSelectedClass() {
        val adapter = scheduleView()
            .getAdapter()
            .items
        // indexOfFirst gives -1 when no ScheduleItem exists, so nothing scrolls. For items
        // [header, ScheduleItem, ScheduleItem] it gives 1, and the list scrolls to position 1.
        val selectedIndex = adapter.indexOfFirst { it is ScheduleItem }
        if (selectedIndex > -1) {
            scheduleList.smoothScrollToPosition(selectedIndex)
        }
    }

    /**
     * Only CIRCUITS leads to the delayed browse check. The focus listener is removed after every
     * tier value, CIRCUITS or not.
     */
    private suspend fun onTierChanged(tier: TierKind) {
        if (tier == TierKind.CIRCUITS) {
            waitAndMaybeNavigate()
        }
        SearchFocusRegistry.listeners().remove(searchFocusListener)
    }
}
