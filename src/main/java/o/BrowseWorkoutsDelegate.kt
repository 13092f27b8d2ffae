/*
 * Runs a tabbed workouts browsing screen. It loads tabs from the view model into a pager adapter
 * and links a TabLayout to the ViewPager. Tab selection stays in sync both ways: user taps go to
 * the view model, and the view model's selected-index flow moves the tabs and pager back through
 * selectTab. Requested tab types from the view model apply category, collection or gym state
 * before a tab is chosen. attach must run before binding because onViewsBound reads pagerAdapter.
 * The class also wires the search bar, top navigation, filter button and a tooltip shown over the
 * first Gym tab.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.calmevan.topnavigation.digital.TopNavigationBar
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.filterbutton.FilterButton
import com.calmevan.ui.digital.search.SearchTextInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class BrowseWorkoutsDelegate @Injected constructor(
    featureHostFragmentDelegateFactory: InstanceProvider<BrowseWorkoutsViewModel>,
    private val navigator: ResourceProvider,
    etppLogger: EtppLogger,
    private val deviceConfiguration: DeviceConfiguration,
    private val filterStateProvider: FilterStateProvider,
    private val filterEtppLogger: EtppLogger
) : FragmentViewDelegate() {

    /**
     * Only attach assigns this; any read before attach throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var pagerAdapter: BrowseWorkoutsPagerAdapter

    /**
     * Holds the tooltip from showTooltip so dismissTooltip can close it; null when none is
     * showing.
     */
    private var tooltip: TooltipHandle? = null

    /**
     * Fetched once when the delegate is constructed, so every call in this delegate uses the same
     * view model instance.
     */
    private val viewModel: BrowseWorkoutsViewModel = featureHostFragmentDelegateFactory.get()

    private val viewPager: ViewPager by views().bindView(BrowseR.id.browse_workouts_view_pager, ViewPager::class)

    private val tabLayout: TabLayout by views().bindView(BrowseR.id.browse_workouts_tab_layout, TabLayout::class)

    private val searchBar: SearchTextInput by views().bindView(BrowseR.id.search_bar, SearchTextInput::class)

    private val topNavBar: TopNavigationBar by views().bindView(BrowseR.id.top_nav_bar_workouts, TopNavigationBar::class)

    private val filterButton: FilterButton by views().bindView(BrowseR.id.workouts_filter_button, FilterButton::class)

    // The toggle is obtained through the feature holder's dispatcher; the key pair selects the target.
    private val searchBarEnabled: Boolean = etppLogger.isEnabled(
        BrowseFeatures.dispatch(arrayOf<Any?>(BrowseFeatures), -189801177, 189801180, System.identityHashCode(BrowseFeatures)) as FeatureToggle
    )
    /**
     * Read once at construction; selectTab uses it to decide whether the filter button may show on
     * the Gym tab.
     */
    private val secondaryFilterEnabled: Boolean = etppLogger.isEnabled(BrowseFeatures.secondaryTabFilterToggle())

    /**
     * The adapter is stored before super.bind because binding leads to onViewsBound, which uses
     * pagerAdapter.
     */
    public fun attach(p0: DelegateHost, p1: BrowseWorkoutsPagerAdapter, p2: Fragment) {
        this.pagerAdapter = p1
        super.bind(p0, p2)
    }

    protected override fun onViewsBound(p0: DelegateHost, lifecycleOwner: ScreenLifecycleOwner) {
        super.onViewsBound(p0, lifecycleOwner)
        // The adapter gets its tabs before it is set on the pager, so the pager and setupTabs see
        // the full tab list.
        ScreenScopes.scopeOf(lifecycleOwner).launch {
            this@BrowseWorkoutsDelegate.pagerAdapter.submitTabs(viewModel.loadTabs())
            viewPager.adapter = this@BrowseWorkoutsDelegate.pagerAdapter
            // A limit of count minus one keeps every page alive; for example, 4 tabs give a limit
            // of 3. ViewPager raises values below 1 to 1.
            viewPager.offscreenPageLimit = this@BrowseWorkoutsDelegate.pagerAdapter.tabCount() - 1
            // This must follow the adapter assignment, because setupWithViewPager creates the tabs
            // from the pager's adapter.
            setupTabs()
            // Only new selections reach the view model; unselect and reselect events are ignored.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    handleTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Both collections wait for layout: showTooltip reads the measured tab views, and
            // selectTab needs the tabs to exist.
            tabLayout.doOnLayout {
                // Tooltip triggers are acted on only while the screen is at least RESUMED.
                launchWhenAtLeast(
                    TooltipTriggerFlows.filterTriggers(viewModel.tooltipEvents()).onEach { showTooltip() },
                    lifecycleOwner,
                    ScreenLifecycle.State.RESUMED
                )
                // The selected tab state is obtained through the view model's dispatcher.
                (BrowseWorkoutsViewModel.dispatch(arrayOf<Any?>(viewModel), 1891511549, -1891511545, System.identityHashCode(viewModel)) as StateFlow<Int>)
                    .onEach(this@BrowseWorkoutsDelegate::selectTab)
                    .launchIn(ScreenScopes.scopeOf(lifecycleOwner))
            }
            // Null requests are dropped, so handleTabType always gets a concrete tab type.
            viewModel.requestedTabType().filterNotNull()
                .onEach(this@BrowseWorkoutsDelegate::handleTabType)
                .launchIn(ScreenScopes.scopeOf(lifecycleOwner))
        }
        ViewUtils.setVisible(this.searchBar, this.searchBarEnabled)
        // The click listener is attached only when the search bar is shown.
        if (this.searchBarEnabled) {
            this.searchBar.setOnClickListener { viewModel.onSearchBarClicked() }
        }
        this.topNavBar.setUpButtonClickListeners(viewModel::onTopNavigationAction)
        this.filterButton.setFilterText(this.navigator.getString(BrowseR.string.workouts_filter))
        this.viewModel.onScreenStarted()
        this.viewModel.inviteCount().onEach(this.topNavBar::setInviteCount).launchIn(ScreenScopes.scopeOf(lifecycleOwner))
        this.viewModel.indicatorVisibility().onEach(this.topNavBar::setIndicatorVisible).launchIn(ScreenScopes.scopeOf(lifecycleOwner))
        // The filter count, click handling and optional hidden-state visibility all share the
        // screen's scope.
        this.bindFilterButton(ScreenScopes.scopeOf(lifecycleOwner))
    }

    private fun handleTabType(p0: BrowseTabType) {
        // Each known type first pushes its own selection state into the view model and then
        // selects the adapter position for that type; any other type only selects its position.
        when (p0) {
            is BrowseTabType.Classes -> {
                viewModel.selectCategory(p0.categoryId)
                viewModel.applyFilters(p0.filters)
                viewModel.setSelectedTab(pagerAdapter.positionOf(p0))
            }
            is BrowseTabType.Collections -> {
                viewModel.selectCollection(p0.collectionId)
                viewModel.setSelectedTab(pagerAdapter.positionOf(p0))
            }
            is BrowseTabType.Gym -> {
                viewModel.selectGymSection(p0.section)
                viewModel.selectCategory(p0.categoryId)
                viewModel.setSelectedTab(pagerAdapter.positionOf(p0))
            }
            else -> viewModel.setSelectedTab(pagerAdapter.positionOf(p0))
        }
        // Follow-up call routed through the view model's dispatcher.
        BrowseWorkoutsViewModel.dispatch(arrayOf<Any?>(viewModel, null), 1046510040, -1046510038, System.identityHashCode(viewModel))
    }

    /**
     * The button text is set in onViewsBound; this method wires the live count, clicks and
     * optional hiding.
     */
    private fun bindFilterButton(scope: ScreenCoroutineScope) {
        // The applied filter count is obtained through the view model's dispatcher.
        val flow = (BrowseWorkoutsViewModel.dispatch(arrayOf<Any?>(viewModel), -1869262497, 1869262497, System.identityHashCode(viewModel)) as Flow<Int>)
            .onEach(this.filterButton::setAppliedCount)
        flow.launchIn(scope)

        this.filterButton.setOnClickListener(this.createFilterClickListener())

        // Only in the experiment variant does the hidden-state flow control visibility. selectTab
        // also sets visibility on the same view, so whichever runs last decides.
        if (this.filterEtppLogger.isInVariant(BrowseFeatures.filterVisibilityToggle() as ExperimentToggle)) {
            this.filterStateProvider.hiddenStates()
                .onEach { hidden -> ViewUtils.setVisible(this.filterButton, !hidden) }
                .launchIn(scope)
        }
    }

    private fun createFilterClickListener(): DebouncingClickListener {
        // Taps within 750 ms of a handled tap are dropped, so the view model does not receive
        // repeated filter clicks.
        return DebouncingClickListener(750L) {
            this.viewModel.onFilterButtonClicked()
        }
    }

    private fun setupTabs() {
        this.tabLayout.setupWithViewPager(this.viewPager)
        // Each tab is tagged with its type so selectTab can tell Classes and Gym tabs apart;
        // indices with no tab are skipped.
        this.pagerAdapter.tabs.forEachIndexed { index, tab ->
            val tabAt = this.tabLayout.getTabAt(index)
            if (tabAt != null) {
                tabAt.tag = tab.type
                tabAt.setText(tab.title)
            }
        }
    }

    private fun showTooltip() {
        // Finds the first Gym tab; -1 means there is none, and then no tooltip is shown.
        var index = -1
        for ((position, tab) in this.pagerAdapter.tabs.withIndex()) {
            if (tab.type is BrowseTabType.Gym) {
                index = position
                break
            }
        }
        if (index == -1) return
        val width = this.tooltipWidth()
        // The code treats the TabLayout's first child as the tab strip, whose children are the tab
        // views in index order.
        val viewGroup = this.tabLayout.getChildAt(0) as? ViewGroup
        val view = viewGroup?.getChildAt(index)
        if (view == null) return
        // The handle is kept so dismissTooltip can close it, and the view model is told only after
        // a tooltip is actually shown.
        this.tooltip = TabTooltip.show(view, width)
        this.viewModel.onTooltipShown()
    }

    private fun tooltipWidth(): Int {
        // The device check is routed through the configuration dispatcher.
        return if (!(DeviceConfigurations.dispatch(arrayOf<Any?>(this.deviceConfiguration), 509129814, -509129814, System.currentTimeMillis().toInt()) as Boolean)) {
            // Full screen width minus padding on both sides; for example, 1080 - 2 × 24 = 1032 px.
            this.navigator.getScreenWidth() - this.navigator.getDimensionPixelSize(GymR.dimen.gym_tab_tooltip_horizontal_padding) * 2
        } else {
            this.navigator.getDimensionPixelSize(GymR.dimen.gym_tab_tooltip_width)
        }
    }

    private fun handleTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A null tab is ignored; otherwise its position becomes the selected index, which then
            // flows back to selectTab.
            this.viewModel.setSelectedTab(tab.position)
        }
    }

    private fun selectTab(index: Int) {
        val tab = this.tabLayout.getTabAt(index)
        tab?.select()
        // The pager is moved directly as well, so the page follows even when getTabAt returns
        // null.
        this.viewPager.currentItem = index
        // These checks are true only if the stored tag equals a new Classes() or Gym() under
        // BrowseTabType's equals.
        val isClasses = tab?.tag == BrowseTabType.Classes()
        val isGym = tab?.tag == BrowseTabType.Gym()
        // && binds tighter than ||: the button shows on Classes, or on Gym only when the secondary
        // filter toggle is on.
        ViewUtils.setVisible(this.filterButton, isClasses || this.secondaryFilterEnabled && isGym)
    }

    protected override fun onDetach() {
        // The adapter is removed from the pager before the base detach runs.
        this.viewPager.adapter = null
        super.onDetach()
    }

    /**
     * Safe to call repeatedly; after the first call tooltip is null, so later calls do nothing.
     */
    public fun dismissTooltip() {
        this.tooltip?.dismiss()
        this.tooltip = null
    }

    public fun applyMargins() {
        val searchBarView: View = this.searchBar
        val searchBarStartMargin = this.navigator.getDimensionPixelOffset(BrowseR.dimen.browse_workouts_search_bar_start_margin)
        // Start margins are applied through the view helper's dispatcher.
        ViewUtils.dispatch(arrayOf<Any?>(searchBarView, searchBarStartMargin), 1160907158, -1160907156, searchBarStartMargin)
        // Only the top navigation bar gets an end margin; the search bar and tabs receive start
        // margins through the dispatcher.
        ViewUtils.setMarginEnd(this.topNavBar, this.navigator.getDimensionPixelOffset(BrowseR.dimen.browse_workouts_search_bar_end_margin))
        val tabLayoutView: View = this.tabLayout
        val tabsStartMargin = this.navigator.getDimensionPixelOffset(BrowseR.dimen.browse_workouts_tabs_start_margin)
        ViewUtils.dispatch(arrayOf<Any?>(tabLayoutView, tabsStartMargin), 1160907158, -1160907156, tabsStartMargin)
    }
}
