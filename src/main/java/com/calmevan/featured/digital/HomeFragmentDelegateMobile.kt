/*
 * Runs the mobile home screen: it sets up the top navigation views, sends view-model flows to the
 * home controller and top bar, and opens a modal or a browse tab after a delay. onViewCreated does
 * all the wiring in order: it registers the visibility listener, colours the views, attaches the
 * top bar buttons and the collapsing toolbar, picks the layout, then collects flows in the owner's
 * lifecycle scope. The visibility listener is shared state: it is added on view creation and
 * removed either in onDestroyView or once a modal emission is handled. Two feature flags, read
 * once at construction, choose the top bar layout and which modal may run.
 */
package com.calmevan.featured.digital

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.topnavigation.digital.TopNavigationBar
import com.calmevan.ui.digital.search.SearchTextInput
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BookmarksNavigator
import shared.CollapsingToolbarHelper
import shared.DesignR
import shared.FeatureCallbackItem
import shared.FeatureFlagProvider
import shared.FeaturedR
import shared.FlowConverters
import shared.FlowLauncher
import shared.FreemiumModalLauncher
import shared.HomeAdapter
import shared.HomeFeatures
import shared.HomeFragmentView
import shared.HomeLifecycleHandler
import shared.HomeMetrics
import shared.HomeService
import shared.HomeViewModelProvider
import shared.HomescreenModalToShow
import javax.inject.Inject as InjectConstructor
import shared.LazyDependency
import shared.LifecycleScopes
import shared.NavigationTab
import shared.NotificationsHandler
import shared.ScheduleNavigator
import shared.ScreenLifecycle
import shared.ScreenOwner
import shared.SearchNavigator
import shared.ShelvesRepository
import shared.SpacingR
import shared.StacksNavigator
import shared.TabNavigator
import shared.ViewExtensions
import shared.ViewVisibilityListener
import shared.VisibilityTracker

/**
 * The first eight parameters are forwarded to HomeFragmentDelegate, with metrics moved to the end.
 * The last six are kept as fields and are used only by the top bar buttons, the search bar and the
 * modal handling.
 */
class HomeFragmentDelegateMobile @InjectConstructor constructor(
    consumer: LazyDependency<HomeService>,
    adapter: HomeAdapter,
    viewModel: HomeViewModelProvider,
    shelves: ShelvesRepository,
    metrics: HomeMetrics,
    notifications: NotificationsHandler,
    searchNav: FeatureFlagProvider,
    lifecycle: Provider<HomeLifecycleHandler>,
    private val homeData: BookmarksNavigator,
    private val navigator: StacksNavigator,
    private val navigationHelper: ScheduleNavigator,
    private val homeNavigator: SearchNavigator,
    private val refresher: FreemiumModalLauncher,
    private val tabNavigator: TabNavigator
) : HomeFragmentDelegate(consumer, adapter, viewModel, shelves, notifications, searchNav, lifecycle, metrics) {

    /**
     * Read once, so a flag change takes effect only when the delegate is constructed again;
     * updateTopMargins uses it to choose between the search-bar layout and the logo layout.
     */
    private val hasTopNav: Boolean = searchNav.isEnabled(HomeFeatures.topNavigation())

    /**
     * When true, a FREEMIUM modal emission is ignored, so only the CIRCUITS path can act.
     */
    private val hasCircuits: Boolean = searchNav.isVariantEnabled(HomeFeatures.circuits())

    private val topNavBar by viewBinder().bind(FeaturedR.id.fragment_home_top_nav_bar, TopNavigationBar::class)

    private val topNavBarRaltabexLogo by viewBinder().bind(FeaturedR.id.fragment_home_top_nav_raltabex_logo, ImageView::class)

    private val searchBar by viewBinder().bind(FeaturedR.id.fragment_home_top_nav_search_bar, SearchTextInput::class)

    private val topNavDivider by viewBinder().bind(FeaturedR.id.fragment_home_top_nav_divider, View::class)

    private val collapsingToolbarLayout by viewBinder().bind(FeaturedR.id.fragment_home_top_nav_collapsing_toolbar, CollapsingToolbarLayout::class)

    /**
     * Reports every view the tracker announces as visible, without checking which view it is. It
     * is registered on a tracker outside this class, so it has to be removed again.
     */
    private val visibilityListener = object : ViewVisibilityListener {
        override fun onViewVisible(view: View) {
            viewModel().onFeatureViewed()
        }
    }

    override fun onViewCreated(view: HomeFragmentView, owner: ScreenOwner) {
        super.onViewCreated(view, owner)

        // Add a listener for viewability
        VisibilityTracker.listeners().add(visibilityListener)

        contentView().setBackgroundColor(setUpFragment().color(DesignR.color.white))

        browseNavigationContent().setBackgroundColor(setUpFragment().color(DesignR.color.gray_2))

        topNavBar.setUpButtonClickListeners(this::handleTabSelected)

        // Links the collapsing toolbar to the host's scroll behaviour so it collapses as the
        // content scrolls.
        CollapsingToolbarHelper.setUp(collapsingToolbarLayout, toolbarHost().scrollBehavior())

        // Runs before any flow is collected, so the layout is set before the first data is bound.
        updateTopMargins()

        // Each emitted home state replaces the controller's data; collection stops with the
        // owner's scope.
        viewModel().homeState()
            .onEach { homeController().setData(it) }
            .launchIn(LifecycleScopes.scopeOf(owner))

        viewModel().inviteCount()
            .onEach { topNavBar.setInviteCount(it) }
            .launchIn(LifecycleScopes.scopeOf(owner))

        // Collected only while the owner is RESUMED, so modal handling and its delay run only for
        // the resumed screen.
        FlowLauncher.launchIn(
            FlowConverters.asFlow(viewModel().homescreenModal()).onEach(::launchHomeScreenModal),
            owner,
            ScreenLifecycle.State.RESUMED
        )

        // Scroll to the feature callback item whenever the view model reports it
        viewModel().featureCreated()
            .onEach { scrollToFeatureCallback() }
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        VisibilityTracker.listeners().remove(visibilityListener)
    }

    override fun onStart(owner: ScreenOwner) {
        // Runs on every start, not just the first, so returning to the screen loads and refreshes
        // again.
        viewModel().load()

        viewModel().refresh()
    }

    override fun onScreenShown() {
        viewModel().setVisible(true)
    }

    override fun onScreenHidden() {
        viewModel().setVisible(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-bind the current data after the configuration change
        homeController().setData(homeController().currentData)

        // Re-apply the top bar margins for the new configuration
        ViewExtensions.setMarginStart(
            topNavBarRaltabexLogo,
            setUpFragment().dimension(FeaturedR.dimen.top_bar_start_margin)
        )
        // The margins are read again from dimension resources, which can hold different values for
        // the new configuration.
        ViewExtensions.setMarginEnd(
            topNavBar,
            setUpFragment().dimension(FeaturedR.dimen.top_bar_end_margin)
        )
    }

    /**
     * Maps each top bar button to its navigator and an analytics label. PRELOADED throws an
     * IllegalStateException through error() instead of navigating.
     */
    private fun handleTabSelected(tab: TopNavigationBar.ButtonType) {
        when (tab) {
            TopNavigationBar.ButtonType.BOOKMARKED -> {
                homeData.open(NavigationSource.Home)
                viewModel().trackTopNavClick("Bookmarked")
            }

            TopNavigationBar.ButtonType.STACKS -> {
                navigator.open(NavigationSource.Home)
                viewModel().trackTopNavClick("Stacked Classes")
            }

            TopNavigationBar.ButtonType.SCHEDULED -> {
                navigationHelper.open(NavigationSource.Home)
                viewModel().trackTopNavClick("Your Schedule")
            }

            TopNavigationBar.ButtonType.PRELOADED -> error("The preload button should never be visible on home screen")
        }
    }

    /**
     * With hasTopNav true, the search bar is shown, the logo and divider are hidden and the
     * content's top margin becomes xSmall_8dp. With it false, the reverse views are shown and the
     * margin is set to -1. Layout params that are not ConstraintLayout params are left unchanged.
     */
    private fun updateTopMargins() {
        if (hasTopNav) {
            ViewExtensions.show(searchBar)
            ViewExtensions.hide(topNavBarRaltabexLogo)
            ViewExtensions.hide(topNavDivider)

            (browseNavigationContent().layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.topMargin = setUpFragment().dimension(SpacingR.dimen.xSmall_8dp)
            }

            // Tapping the search bar opens search with Home as the source; this listener is
            // attached only in the top-nav layout.
            searchBar.setOnClickListener { homeNavigator.open(NavigationSource.Home) }
        } else {
            ViewExtensions.hide(searchBar)
            ViewExtensions.show(topNavDivider)
            ViewExtensions.show(topNavBarRaltabexLogo)

            (browseNavigationContent().layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.topMargin = -1
            }
        }
    }

    /**
     * Finds the first callback item in the adapter's current list. For example, items [A,
     * FeatureCallbackItem, B] give position 1 and a smooth scroll; if there is no such item, the
     * result is -1 and the list does not move.
     */
    private fun scrollToFeatureCallback() {
        val items = homeController().adapter.currentItems()

        val position = items.indexOfFirst { it is FeatureCallbackItem }
        // -1 means no feature callback item is in the list
        if (position > -1) {
            browseNavigationContent().smoothScrollToPosition(position)
        }
    }

    /**
     * The listener is removed after every emission, including FREEMIUM when hasCircuits skips it
     * and any other value, so feature-view reporting stops once the first modal event arrives.
     */
    private suspend fun launchHomeScreenModal(homeScreenModal: HomescreenModalToShow) {
        when (homeScreenModal) {
            HomescreenModalToShow.FREEMIUM -> {
                if (!hasCircuits) {
                    checkAfterDelay()
                }
            }

            HomescreenModalToShow.CIRCUITS -> checkAfterDelayAndBrowse()
            else -> {}
        }
        // Once we trigger the modal handling just remove the listener
        VisibilityTracker.listeners().remove(visibilityListener)
    }

    /**
     * Waits, then asks canShowModal again, because the state may change during the wait;
     * onFreemiumModalShown is called only if the modal was actually shown.
     */
    private suspend fun checkAfterDelay() {
        delay(CHECK_DELAY)

        if (viewModel().canShowModal()) {
            refresher.show()
            viewModel().onFreemiumModalShown()
        }
    }

    /**
     * Follows the same wait-and-check pattern, but switches to the browse workouts tab instead of
     * showing a modal.
     */
    private suspend fun checkAfterDelayAndBrowse() {
        delay(CHECK_DELAY)

        if (viewModel().canShowModal()) {
            tabNavigator.navigateTo(NavigationTab.BROWSE_WORKOUTS, NavigationSource.Home)
            viewModel().onCircuitsModalShown()
        }
    }

    companion object {
        /**
         * The wait in milliseconds before either modal path checks canShowModal.
         */
        private const val CHECK_DELAY = 800L
    }
}
