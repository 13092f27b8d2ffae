package common

import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BaseViewDelegate
import o.ChallengesTabFactory
import o.FeedTabFactory
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import o.TeamsTabFactory
import o.ViewFinder

/**
 * The community screen's view logic (CommunityFragment): its toolbar's find-members, preferences and
 * notifications buttons go to [CommunityViewModel]; its pager holds the community's tabs (the feed,
 * the challenges and the teams), each with its title in the tab layout. Written in the shape of the
 * other versions' delegates (app/CommunityFragmentDelegate.kt, o/CommunityFragmentDelegate.kt, kept
 * out), for the calls that this CommunityFragment makes.
 */
class CommunityFragmentDelegate @Inject constructor(
    internal val viewModel: CommunityViewModel,
    private val resources: app.ResourceProvider,
    performanceMonitorFactory: PerformanceMonitorFactory,
) : BaseViewDelegate(), ModalPresentation {

    private val performanceMonitor = performanceMonitorFactory.create(PerformanceMonitorRequest(COMMUNITY_TRACE))

    private lateinit var pagerAdapter: ChildFragmentHost

    internal val viewPager by viewFinder().find(R.id.community_view_pager, ViewPager::class)
    private val tabLayout by viewFinder().find(R.id.community_tab_layout, TabLayout::class)
    private val findMembersButton by viewFinder().find(R.id.community_top_nav_find_members, View::class)
    private val preferencesButton by viewFinder().find(R.id.community_top_nav_preferences, View::class)
    private val notificationsButton by viewFinder().find(R.id.community_top_nav_notifications_button, View::class)

    /** The tabs in page order: the feed first, then the challenges and the teams. */
    fun childHostConfig(): List<CommunityTab> = listOf(
        CommunityTab(FeedTabFactory, resources.getString(R.string.community_fragment_tab_feed), CommunityTabCardId.Feed()),
        CommunityTab(ChallengesTabFactory, resources.getString(R.string.community_fragment_tab_challenge), CommunityTabCardId.Challenges()),
        CommunityTab(TeamsTabFactory, resources.getString(R.string.community_fragment_tab_teams), CommunityTabCardId.Teams()),
    )

    fun attach(views: ViewBoundCallback, host: ChildFragmentHost, fragment: Fragment) {
        // The pager's adapter must be in place before the views are bound: onViewsBound sets it.
        pagerAdapter = host
        viewModel.bind(fragment)
        bind(views, fragment.viewLifecycleOwner)
    }

    override fun onViewsBound(views: ViewFinder, lifecycleOwner: LifecycleOwner) {
        preferencesButton.setOnClickListener { viewModel.openPreferences() }
        notificationsButton.setOnClickListener { viewModel.openNotifications() }
        findMembersButton.setOnClickListener { viewModel.openFindMembers() }

        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)

        viewModel.unreadNotificationCount().onEach(::onUnreadNotificationChanged).launchIn(lifecycleOwner.lifecycleScope)
        viewModel.selectedTab().filterNotNull().onEach(::onTabIdChanged).launchIn(lifecycleOwner.lifecycleScope)
    }

    /** The badge of the notifications button shows how many are unread; none hides it. */
    private fun onUnreadNotificationChanged(count: Int) {
        val badgeButton = notificationsButton as? BadgeButton ?: return
        badgeButton.setBadgeVisibleOrGone(count > 0)
        badgeButton.setBadgeText(count.toString())
    }

    /** Tabs are matched by the class of their id; an id not among the tabs leaves the pager where it is. */
    private fun onTabIdChanged(tabId: CommunityTabCardId) {
        val index = childHostConfig().indexOfFirst { it.tabId::class.java == tabId::class.java }
        if (index >= 0) viewPager.setCurrentItem(index, false)
    }

    override fun trackDraw(view: View, window: Window?, owner: LifecycleOwner?) {
        performanceMonitor.attach(view, window, owner)
    }

    private companion object {
        const val COMMUNITY_TRACE = "Community"
    }
}

/** A page of the community screen: what makes its fragment, its title, and its id. */
class CommunityTab(val create: () -> Fragment, val title: String, val tabId: CommunityTabCardId)

/** The ids of the community screen's tabs. */
sealed class CommunityTabCardId {
    class Feed : CommunityTabCardId()
    class Challenges : CommunityTabCardId()
    class Teams : CommunityTabCardId()
}

/**
 * The community screen's pager adapter: one page per tab, its fragment made when the page is first
 * shown and held in the community screen's child fragment manager; only the current page resumes.
 */
@Suppress("DEPRECATION")
class ChildFragmentHost(fragmentManager: FragmentManager, private val tabs: List<CommunityTab>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].create()

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
