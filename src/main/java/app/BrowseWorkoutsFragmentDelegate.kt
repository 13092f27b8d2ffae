/*
 * Wires the browse-workouts screen to its view model. Once the view exists, a coroutine loads the
 * pages, hands them to the pager adapter and links the TabLayout to the ViewPager. It then
 * collects view-model flows for the selected position, tooltip events and tab requests. Tab taps
 * go to the view model as page selections, and its selectedPosition flow moves both the tab and
 * the pager through selectTab. setUp has to run before onViewCreated, because the launched
 * coroutine reads the lateinit adapter.
 */
package app

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.calmevan.topnavigation.digital.TopNavigationBar
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.filterbutton.FilterButton
import com.calmevan.ui.digital.search.SearchTextInput
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Two FeatureChecker instances are injected: contentProvider is read only while constructing,
 * through isEnabled, and featureProvider is queried later, through isOn.
 */
class BrowseWorkoutsFragmentDelegate @Inject constructor(
    statisticsProvider: Provider<BrowseWorkoutsViewModel>,
    private val resourceProvider: ResourceProvider,
    contentProvider: FeatureChecker,
    private val deviceInfo: DeviceInfo,
    private val filterState: FilterVisibilityState,
    private val featureProvider: FeatureChecker
) : FragmentDelegate() {

    /**
     * The view model is taken from the provider once, so this delegate keeps a single instance for
     * its whole life.
     */
    private val statistics: BrowseWorkoutsViewModel = statisticsProvider.get()
    private val viewPager: ViewPager by views().bind(R.id.browse_workouts_view_pager, ViewPager::class)
    private val tabLayout: TabLayout by views().bind(R.id.browse_workouts_tab_layout, TabLayout::class)
    private val toolbar: CollapsingToolbarLayout by views().bind(R.id.schedule_tab_toolbar, CollapsingToolbarLayout::class)
    private val appBarLayout: AppBarLayout by views().bind(R.id.browse_workouts_tab_app_bar, AppBarLayout::class)
    private val searchBar: SearchTextInput by views().bind(R.id.search_bar, SearchTextInput::class)
    private val topNavBar: TopNavigationBar by views().bind(R.id.top_nav_bar_workouts, TopNavigationBar::class)
    private val filterButton: FilterButton by views().bind(R.id.workouts_filter_button, FilterButton::class)

    /**
     * Both flags are read once at construction, so a later change to either feature is not seen by
     * this instance.
     */
    private val showSearch = contentProvider.isEnabled(BrowseFeatures.searchBar)
    private val showTabs = contentProvider.isEnabled(BrowseFeatures.gymFilter)
    /**
     * Reading this before setUp assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var tabsInstance: BrowseWorkoutsPagerAdapter
    /**
     * Holds the open tooltip so that dismissTooltip can close it; it is null when no tooltip is
     * shown.
     */
    private var annotated: Tooltip? = null

    // Fixed width on large screens, otherwise the screen width minus the horizontal padding on both sides
    private val tabHeight: Int
        get() = if (deviceInfo.isLargeScreen()) {
            resourceProvider.getDimensionPixelSize(TooltipR.dimen.gym_tab_tooltip_width)
        } else {
            // For example, a screen width of 1080 with a padding of 16 gives 1080 - 32 = 1048.
            resourceProvider.getScreenWidth() -
                resourceProvider.getDimensionPixelSize(TooltipR.dimen.gym_tab_tooltip_horizontal_padding) * 2
        }

    fun setUp(
        container: DelegateContainer,
        adapter: BrowseWorkoutsPagerAdapter,
        fragment: Fragment
    ) {
        // The adapter is stored before attaching, so it is already set when later callbacks read
        // it.
        tabsInstance = adapter
        super.attach(container, fragment)
    }

    override fun onViewCreated(container: DelegateContainer, owner: LifecycleOwner) {
        super.onViewCreated(container, owner)
        // loadPages suspends, so everything in this block waits for the pages, while the code
        // after the block runs at once.
        owner.lifecycleScope.launch {
            tabsInstance.submitPages(statistics.loadPages())
            viewPager.adapter = tabsInstance as PagerAdapter
            // Keeps every page alive, e.g. 4 pages give a limit of 3; with a single page the value
            // is 0, which ViewPager raises to its default of 1.
            viewPager.offscreenPageLimit = tabsInstance.pageCount() - 1
            // This must follow the adapter assignment, because setupWithViewPager builds its tabs
            // from the pager's adapter.
            setUpTabs()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    reportSelectedTab(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
            // Waiting for layout means the tab views exist before a tooltip is anchored to them or
            // a tab request is handled.
            tabLayout.doOnLayout {
                statistics.tooltipEvents()
                    .asEventFlow()
                    .onEach { showGymTooltip() }
                    .launchWithLifecycle(owner, Lifecycle.State.RESUMED)
                statistics.tabRequests()
                    .onEach(::handleTabRequest)
                    .launchIn(owner.lifecycleScope)
            }
            // Null positions are dropped, so only real positions reach selectTab.
            statistics.selectedPosition()
                .filterNotNull()
                .onEach(::selectTab)
                .launchIn(owner.lifecycleScope)
        }
        // This runs without waiting for the pages to load.
        searchBar.setVisibleOrGone(showSearch)
        if (showSearch) {
            searchBar.setOnClickListener { statistics.onSearchClicked() }
        }
        topNavBar.setUpButtonClickListeners(statistics::onTopNavButtonClicked)
        filterButton.setFilterText(resourceProvider.getString(R.string.workouts_filter))
        statistics.start()
        statistics.showTopNavIndicator().onEach(topNavBar::setIndicatorShown).launchIn(owner.lifecycleScope)
        statistics.inviteCount().onEach(topNavBar::setInviteCount).launchIn(owner.lifecycleScope)
        bindFilterButton(owner.lifecycleScope)
    }

    /**
     * If the position has no tab, the pager still moves, the toolbar is reset to the scrolling
     * setup because the tag is null, and the filter button is hidden.
     */
    private fun selectTab(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        viewPager.currentItem = position
        if (!featureProvider.isOn(BrowseFeatures.toolbarScroll)) {
            updateToolbarScroll(tab)
        }
        // The tag is compared by == with newly built instances, and the filter button shows for a
        // Filterable match, or for a Gym match when showTabs is set. bindFilterButton may also set
        // this visibility, and whichever write comes last wins.
        val areEqual = tab?.tag == WorkoutTab.Filterable()
        val tagMatches = tab?.tag == WorkoutTab.Gym()
        filterButton.setVisibleOrGone(areEqual || (showTabs && tagMatches))
    }

    /**
     * A null tab is ignored, so no page change is reported.
     */
    private fun reportSelectedTab(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        statistics.onPageSelected(tab.position)
    }

    private fun updateToolbarScroll(tab: TabLayout.Tab?) {
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        val of = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val tag = tab?.tag
        // Tabs tagged NonScrolling get no scroll flags and no app-bar behavior, so the app bar
        // stays fixed.
        if (tag == WorkoutTab.NonScrolling()) {
            params.scrollFlags = 0
            of.behavior = null
            // The params are assigned back so the layout picks up the changed behavior.
            appBarLayout.layoutParams = of
            return
        }
        params.scrollFlags = 5
        of.behavior = AppBarLayout.Behavior()
        appBarLayout.layoutParams = of
    }

    override fun onDestroyView() {
        // The adapter is detached before the base teardown, because it is held in a field that
        // outlives the view.
        viewPager.adapter = null
        super.onDestroyView()
    }

    fun dismissTooltip() {
        // Clearing the field lets repeated calls do nothing.
        annotated?.dismiss()
        annotated = null
    }

    fun applyMargins() {
        searchBar.setMarginStart(resourceProvider.getDimensionPixelOffset(R.dimen.browse_workouts_search_bar_start_margin))
        topNavBar.setMarginEnd(resourceProvider.getDimensionPixelOffset(R.dimen.browse_workouts_search_bar_end_margin))
        tabLayout.setMarginStart(resourceProvider.getDimensionPixelOffset(R.dimen.browse_workouts_tabs_start_margin))
    }

    private fun bindFilterButton(scope: LifecycleCoroutineScope) {
        statistics.appliedFilterCount().onEach(filterButton::setAppliedCount).launchIn(scope)
        filterButton.setOnClickListener(filterClickListener())
        // The filter button follows filterState only while this feature is on.
        if (featureProvider.isOn(BrowseFeatures.filterVisibility)) {
            filterState.hiddenChanges()
                .onEach { hidden -> filterButton.setVisibleOrGone(!hidden) }
                .launchIn(scope)
        }
    }

    private fun filterClickListener(): DebouncingClickListener {
        return DebouncingClickListener(750L) {
            statistics.onFilterClicked()
        }
    }

    private fun setUpTabs() {
        tabLayout.setupWithViewPager(viewPager)
        // Tabs are matched to pages by index, and an index without a tab is skipped.
        tabsInstance.pages().forEachIndexed { index, page ->
            tabLayout.getTabAt(index)?.run {
                tag = page.tab
                setText(page.title)
            }
        }
    }

    private fun showGymTooltip() {
        // indexOfFirst gives -1 when no page is a Gym tab, and in that case no tooltip is shown.
        val index = tabsInstance.pages().indexOfFirst { it.tab is WorkoutTab.Gym }
        if (index == -1) {
            return
        }
        val width = tabHeight
        // The tab views are children of the tab strip, the first child of the TabLayout
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup
        // This returns without showing a tooltip if there is no tab strip or it has no child at
        // that index.
        val tabView = tabStrip?.getChildAt(index) ?: return
        annotated = TooltipPopup.show(tabView, width)
        // The view model is told only after a popup has actually been created.
        statistics.onTooltipShown()
    }

    /**
     * Each branch passes the tab's own data to the view model before the page change, so that
     * state is in place when the page is selected.
     */
    private fun handleTabRequest(reason: WorkoutTab) {
        when (reason) {
            is WorkoutTab.Filterable -> {
                statistics.setCategory(reason.category)
                statistics.setFilters(reason.filters)
                statistics.onPageSelected(tabsInstance.positionOf(reason))
            }
            is WorkoutTab.NonScrolling -> {
                statistics.setSection(reason.section)
                statistics.onPageSelected(tabsInstance.positionOf(reason))
            }
            is WorkoutTab.Gym -> {
                statistics.setGymCategory(reason.category)
                statistics.setGymSelection(reason.selection)
                statistics.onPageSelected(tabsInstance.positionOf(reason))
            }
            else -> statistics.onPageSelected(tabsInstance.positionOf(reason))
        }
        // The pending tab is cleared after every request, whichever branch ran.
        statistics.setPendingTab(null)
    }
}
