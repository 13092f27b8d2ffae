/*
 * Hosts a tab bar over a view pager and keeps both in step with a view model. onSetup starts the
 * view model, attaches the pager adapter, builds the tabs, and then collects three flows in the
 * view scope. The selected position moves the tab and the page, pending events are dispatched by
 * tag type and then cleared, and invite counts update the badge. Tab taps go through
 * selectTabAction, which either navigates or asks the view model to select a route or position.
 */
package app

import com.google.android.material.tabs.TabLayout
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.digital.invitefriends.invitecount.InviteCountViewDigital
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.viewScope

public class ScheduleTabsFragment @Injected constructor(
    viewModelSource: ViewModelSource<ScheduleTabsViewModel>,
    private val currentTokenReceiver: TabEventReceiver
) : ScheduleBaseFragment(viewModelSource) {

    private val scheduleIconInviteCount by viewBinder().bind(ScheduleR.id.tab_bar_invite_count, InviteCountViewDigital::class)

    override fun onSetup(container: SetupContainer, owner: ScopeOwner) {
        super.onSetup(container, owner)
        viewModel().start()
        viewPager().adapter = pagerAdapter()
        // Keeps every other page loaded: with 4 adapter tabs the limit is 3.
        viewPager().offscreenPageLimit = pagerAdapter().tabs().size - 1
        addTabs()

        viewModel().selectedPosition().onEach { index ->
            selectTab(index)
        }.launchIn(owner.viewScope())
        // The event is set back to null once handled, and filterNotNull keeps that null from
        // re-entering the dispatch below.
        viewModel().pendingEvent().filterNotNull().onEach { token ->
            when (token) {
                is TabTag.Navigate -> {
                    delay(100)
                    navigateTo(token.route, token.source)
                }
                is TabTag.Label -> token.text?.let { tab ->
                    delay(100)
                    viewModel().selectRoute(tab)
                } ?: viewModel().selectPosition(viewModel().positionOf(token))
                is TabTag.Token -> {
                    // The index goes to the receiver before the position changes.
                    currentTokenReceiver.receive(token.index)
                    viewModel().selectPosition(viewModel().positionOf(token))
                }
                is TabTag.Deferred -> {
                    delay(100)
                    viewModel().selectPosition(viewModel().positionOf(token))
                }
                else -> viewModel().selectPosition(viewModel().positionOf(token))
            }
            // The event has been handled
            viewModel().setPendingEvent(null)
        }.launchIn(owner.viewScope())
        viewModel().inviteCount().onEach { badgeCount ->
            scheduleIconInviteCount.setInviteCount(badgeCount)
        }.launchIn(owner.viewScope())
    }

    /**
     * The adapter's tabs come first, so their tab indices match pager pages, and the extra tab is
     * added after them.
     */
    private fun addTabs() {
        pagerAdapter().tabs().forEach { tab ->
            tabLayout().newTab().apply {
                setCustomView(CommonR.layout.tab_bar_group)
                setIcon(tab.icon())
                setText(tab.title())
                tag = tab.tag()
                tabLayout().addTab(this)
            }
        }
        // Trailing tab whose selection navigates instead of paging
        tabLayout().newTab().apply {
            // The Navigate tag makes selectTabAction call navigateTo for this tab instead of
            // selecting a page.
            tag = TabTag.Navigate()
            setCustomView(ScheduleR.layout.schedule_tab_bar_group)
            setIcon(ScheduleTabs.scheduleTab().icon())
            setText(ScheduleTabs.scheduleTab().title())
            tabLayout().addTab(this)
        }
        tabLayout().addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectTabAction(tab)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            },
        )
    }

    private fun selectTabAction(tab: TabLayout.Tab?) {
        if (tab == null) return
        when (val tag = tab.tag) {
            is TabTag.Navigate -> navigateTo()
            is TabTag.Label -> tag.text?.let { viewModel().selectRoute(it) }
                ?: viewModel().selectPosition(tab.position)
            else -> viewModel().selectPosition(tab.position)
        }
    }

    private fun navigateTo(route: String? = null, navigationSource: NavigationSource? = null) {
        viewModel().navigate(
            navigationSource ?: NavigationSource.TopNavigation,
            route,
        )
        // Moves the selection back to the view model's last emitted position, or 0 if none has
        // been emitted, so the navigating tab does not stay selected.
        tabLayout().getTabAt(
            viewModel().selectedPosition().replayCache.firstOrNull() ?: 0,
        )?.select()
    }

    /**
     * Called from the selectedPosition flow and updates both the tab bar and the pager to the same
     * index.
     */
    private fun selectTab(tabIndex: Int) {
        tabLayout().getTabAt(tabIndex)?.select()
        viewPager().currentItem = tabIndex
    }
}
