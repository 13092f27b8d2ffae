/*
 * Shows challenge pages in a pager under a tab strip, with two feature flags choosing the tab
 * layout and whether tabs get custom horizontal padding. onViewCreated attaches the adapter,
 * selects the start page, sets up the tabs, then moves the pager whenever pageChanges emits,
 * collecting only while the view's lifecycle scope lives. onDestroyView detaches the adapter.
 */
package o

import com.google.android.material.tabs.TabLayout
import com.calmevan.ui.core.NoSwipeViewPager
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChallengeTabsFragment @InjectConstructor constructor(
    private val adapter: ChallengesPagerAdapter,
    private val uiContext: DispatcherProvider,
    private val pageFlow: ChallengePageRequests,
    internal val navigator: Navigator,
    private val resources: ResourceProvider,
    flags: FeatureFlags
) : BaseFragmentDelegate() {
    private val showTabPadding: Boolean = flags.isEnabled(ChallengesFeatureFlags.tabPadding())

    internal val startOnActive: Boolean = flags.isEnabled(ChallengesFeatureFlags.activeFirst())

    private val tabLayout: TabLayout by views().bind(R.id.fragment_challenges_tab_layout, TabLayout::class)

    private val viewPager: NoSwipeViewPager by views().bind(R.id.fragment_challenges_view_pager, NoSwipeViewPager::class)

    override fun onViewCreated(view: ViewContainer, owner: ViewLifecycleOwner) {
        super.onViewCreated(view, owner)
        viewPager.adapter = adapter
        // Keeps every non-current page alive, e.g. 3 tabs gives a limit of 2.
        viewPager.offscreenPageLimit = adapter.tabCount() - 1
        // False jumps to the start page without a scroll animation.
        viewPager.setCurrentItem(ChallengeTab.indexOf(startOnActive, ChallengeTab.ACTIVE), false)
        initializeTabLayout()
        // flowOn sits after onEach, so setCurrentItem runs on the UI dispatcher.
        pageFlow.pageChanges()
            .onEach(viewPager::setCurrentItem)
            .flowOn(uiContext.ui())
            .launchIn(LifecycleScopes.scopeOf(owner))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the pager's pages along with the destroyed view.
        viewPager.adapter = null
    }

    private fun initializeTabLayout() {
        tabLayout.forEachTabIndexed(TabConfigurator(this))
        applyTabPadding()
    }

    /**
     * Without the padding flag this always returns tab_bar_group; with padding on and
     * startOnActive off it returns fragment_challenge_tab_item.
     */
    internal fun customViewId(): Int {
        if (!showTabPadding) {
            return CoreR.layout.tab_bar_group
        }
        if (startOnActive) {
            return CoreR.layout.kinetic_chip_tab
        }
        return R.layout.fragment_challenge_tab_item
    }

    // Outer tabs get the edge padding on their outer side, all other sides get the between-tabs padding.
    private fun applyTabPadding() {
        if (!showTabPadding) {
            return
        }
        val paddingAtEdge = resources.dimensionPixelSize(R.dimen.challenge_tab_item_horizontal_padding_at_edge)
        val paddingBetweenTabs = resources.dimensionPixelSize(R.dimen.challenge_tab_item_horizontal_padding)
        // A lone tab is both first and last, so it gets edge padding on both sides.
        if (tabLayout.tabCount == 1) {
            val tabAt = tabLayout.getTabAt(0) ?: return
            tabAt.setTabPadding(paddingAtEdge, paddingAtEdge)
            return
        }
        tabLayout.forEachTabIndexed { i, tab ->
            when (i) {
                0 -> tab.setTabPadding(paddingAtEdge, paddingBetweenTabs)
                // Branches match in order, so with 3 tabs: 0 gets (edge, between), 1 gets
                // (between, between), 2 gets (between, edge).
                tabLayout.tabCount - 1 -> tab.setTabPadding(paddingBetweenTabs, paddingAtEdge)
                else -> tab.setTabPadding(paddingBetweenTabs, paddingBetweenTabs)
            }
        }
    }

    private fun TabLayout.Tab.setTabPadding(start: Int, end: Int) {
        // Top and bottom padding are set to zero, replacing any earlier vertical padding.
        view.setPadding(start, 0, end, 0)
    }
}
