/*
 * Hosts the community screen. It forwards every screen lifecycle call to a delegate built by
 * communityModule. After the views are bound, it wires the top-nav buttons to the view model,
 * installs the pager adapter given to attach, and collects the unread-count and selected-tab flows
 * in the view scope. Tab lookups rebuild the list from buildTabs on each call, so the Teams tab is
 * present only while its flag is enabled. The pager adapter is cleared on unbind.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CommunityFragmentDelegate @Injectable constructor(
    viewModelProvider: InstanceProvider<CommunityViewModel>,
    communityModule: CommunityModule,
    private val strings: StringProvider,
    private val dispatchers: DispatcherProvider,
    private val promptController: PromptController,
    private val featureFlags: FeatureFlags
) : CommunityBaseFragment(), CommunityHost {

    /**
     * This is lateinit and set only in attach, so attach must run before onViewsBound reaches
     * viewPagerSetup; otherwise reading it throws.
     */
    private lateinit var bottomSheetTabsSelected: CommunityPagerAdapter

    private val screenDelegate: CommunityDelegate = communityModule.create(ScreenInfo.of("Community"))

    private val viewModel: CommunityViewModel = viewModelProvider.get()

    internal val viewPager: ViewPager by
        viewFinder().find(R.id.community_view_pager, ViewPager::class)

    private val tabLayout: TabLayout by
        viewFinder().find(R.id.community_tab_layout, TabLayout::class)

    private val findMembersButton: View by viewFinder().find(R.id.community_top_nav_find_members, View::class)

    private val preferencesButton: View by viewFinder().find(R.id.community_top_nav_preferences, View::class)

    private val notificationsButton: View by viewFinder().find(R.id.community_top_nav_notifications_button, View::class)

    // The teams tab is only offered when its feature is enabled
    private val hasTeams = featureFlags.isEnabled(CommunityFeatures.teams)

    override fun attachScreen(view: View, window: Window?, owner: ScopeOwner?) =
        screenDelegate.attachScreen(view, window, owner)

    override fun onScreenStart() {
        screenDelegate.onScreenStart()
    }

    override fun onScreenResume() {
        screenDelegate.onScreenResume()
    }

    override fun onScreenPause() {
        screenDelegate.onScreenPause()
    }

    override fun updateSource(source: Long) {
        screenDelegate.updateSource(source)
    }

    override fun onViewsBound(
        views: ViewContainer,
        owner: ScopeOwner
    ) {
        super.onViewsBound(views, owner)

        preferencesButton.setOnClickListener {
            viewModel.openPreferences()
        }
        notificationsButton.setOnClickListener {
            viewModel.openNotifications()
        }
        findMembersButton.setOnClickListener {
            viewModel.openFindMembers()
        }

        // The adapter is installed before the selected-tab flow starts, so onTabIdChanged moves a
        // pager that already has its pages.
        viewPagerSetup()

        // Both flows are launched in the owner's view scope, so collection ends with that scope.
        // Because flowOn follows onEach, the handlers run on the provided dispatcher.
        viewModel.unreadNotificationCount().onEach(::onUnreadNotificationChanged)
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.viewScope())
        // Null selections are dropped, so only a concrete tab id reaches onTabIdChanged.
        viewModel.selectedTab().filterNotNull().onEach(::onTabIdChanged)
            .flowOn(dispatchers.dispatcher())
            .launchIn(owner.viewScope())

        showPreferencesPrompt(owner)
    }

    override fun onScreenStop() {
        screenDelegate.onScreenStop()
    }

    override fun onContentLoaded() {
        screenDelegate.onContentLoaded()
    }

    override fun onScreenDestroy() {
        screenDelegate.onScreenDestroy()
    }

    override fun onUnbind() {
        // The adapter is removed from the pager before the base class unbinds, so the pager no
        // longer references it.
        viewPager.adapter = null
        super.onUnbind()
    }

    /**
     * The adapter must be stored before super.bind runs, because binding leads to viewPagerSetup,
     * which reads it.
     */
    fun attach(
        views: ViewContainer,
        pagerAdapter: CommunityPagerAdapter,
        fragment: Fragment
    ) {
        bottomSheetTabsSelected = pagerAdapter
        super.bind(views, fragment)
    }

    /**
     * The order is fixed: Feed at index 0, Challenges at 1, and Teams at 2 only when hasTeams is
     * true. Each call returns a new list.
     */
    fun buildTabs(): List<FragmentTab> =
        mutableListOf(
            FragmentTab(
                FeedTabFactory,
                strings.getString(R.string.community_fragment_tab_feed),
                CommunityTabCardId.Feed()
            ),
            FragmentTab(
                ChallengesTabFactory,
                strings.getString(R.string.community_fragment_tab_challenge),
                CommunityTabCardId.Challenges()
            )
        ).also {
            if (hasTeams) { it.add(teamsTab()) }
        }

    private fun teamsTab(): FragmentTab =
        FragmentTab(
            TeamsTabFactory,
            strings.getString(R.string.community_fragment_tab_teams),
            CommunityTabCardId.Teams()
        )


    private fun viewPagerSetup() {
        viewPager.adapter = bottomSheetTabsSelected

        // TabLayout builds its tabs from the pager's adapter, so the tab titles come from that
        // adapter.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun onUnreadNotificationChanged(count: Int) {
        // If the button is not a BadgeButton, unread counts are ignored.
        val badge = notificationsButton as? BadgeButton ?: return
        // For a count of 0, the badge is hidden but its text is still set to "0". For a count of
        // 3, it shows "3".
        badge.setBadgeVisibleOrGone(count > 0)
        badge.setBadgeText(count.toString())
    }

    /**
     * Only the id classes are compared, so any data inside an id is ignored. The result is -1 when
     * nothing matches, for example a Teams id while teams are disabled.
     */
    private fun indexOfTab(tabId: CommunityTabCardId): Int =
        buildTabs().indexOfFirst { it.tabId::class.java == tabId::class.java }

    private fun onTabIdChanged(tabId: CommunityTabCardId) {
        // Tabs are matched by the class of their id; unknown ids leave the pager untouched
        indexOfTab(tabId).takeIf { it >= 0 }?.let {
            // The false argument jumps straight to the page without a smooth-scroll animation.
            viewPager.setCurrentItem(it, false)
        }
    }

    private fun showPreferencesPrompt(owner: ScopeOwner) {
        owner.viewScope().launch {
            // The prompt is anchored to the preferences button, and its action opens preferences
            // just as the button click does.
            promptController.show(preferencesButton) {
                viewModel.openPreferences()
            }
        }
    }
}
