/*
 * Drives the community screen: it inflates one of two toolbars, routes the top buttons to the view
 * model, fills the view pager with the adapter handed to setUp and links the tab strip to that
 * pager. Two view-model flows are collected in the owner's scope, one updating the notification
 * badge and one moving the pager to the selected tab. setUp must store the adapter before
 * onCreated runs, because setupPager reads it. The tracking methods pass each call unchanged to
 * one tracer created under the "Community" key.
 */
package app

import android.view.View
import android.view.ViewStub
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CommunityFragmentDelegate @InjectConstructor constructor(
    viewModelProvider: ThrottlingProducer<CommunityViewModel>,
    tracerFactory: TracerFactory,
    private val feedSource: FeedSource,
    private val challengeSource: ChallengeSource,
    private val transitioner: Transitioner,
    private val featureFlags: FeatureFlags
) : BaseFragmentDelegate(), PerformanceTracking {
    /**
     * Assigned only in setUp; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CommunityPagerAdapter
    private val performanceMonitor: PerformanceMonitorUtil =
        tracerFactory.create(TraceKey.of(COMMUNITY_PARENT_TRACE))
    private val viewModel: CommunityViewModel = viewModelProvider.get()

    internal val viewPager by viewBinder().bind(R.id.community_view_pager, ViewPager::class)
    private val tabLayout by viewBinder().bind(R.id.community_tab_layout, TabLayout::class)
    private val findMembersButton by viewBinder().bind(R.id.community_top_nav_find_members, View::class)
    private val preferencesButton by viewBinder().bind(R.id.community_top_nav_preferences, View::class)
    private val notificationsButton by viewBinder().bind(R.id.community_top_nav_notifications_button, View::class)

    override fun onCreated(host: DelegateHost, owner: ScopeOwner) {
        super.onCreated(host, owner)

        // Inflation runs before any bound view is first read below.
        ensurePreferencesToolbar()

        preferencesButton.setOnClickListener {
            viewModel.onPreferencesClicked()
        }

        notificationsButton.setOnClickListener {
            viewModel.onNotificationsClicked()
        }

        findMembersButton.setOnClickListener {
            viewModel.onFindMembersClicked()
        }

        setupPager()
        // flowOn only moves the upstream work to that context; collection is tied to the owner's
        // scope and ends when that scope is cancelled.
        viewModel.unreadNotifications()
            .onEach(::onUnreadNotificationChanged)
            .flowOn(challengeSource.context())
            .launchIn(ScopeOwners.scopeOf(owner))

        viewModel.selectedTab().filterNotNull()
            .onEach(::onTabIdChanged)
            .flowOn(challengeSource.context())
            .launchIn(ScopeOwners.scopeOf(owner))

        observeTabs(owner)
    }

    private fun onTabIdChanged(tabId: CommunityTabCardId) {
        // indexOfFirst gives -1 when no tab has the same id class, and the pager then stays where
        // it is.
        val index = tabPosition(tabId)
        if (index >= 0) {
            // Passing false jumps straight to the page without a smooth scroll.
            viewPager.setCurrentItem(index, false)
        }
    }

    // The badge is only shown when the notifications button supports it.
    private fun onUnreadNotificationChanged(unreadNotifications: Int) {
        val badgeButton = notificationsButton as? BadgeButton
        if (badgeButton != null) {
            // For example, 3 unread shows the badge with "3", while 0 hides it even though its
            // text is still set to "0".
            badgeButton.setBadgeVisibleOrGone(unreadNotifications > 0)
            badgeButton.setBadgeText(unreadNotifications.toString())
        }
    }

    /**
     * Only the runtime classes are compared, so any Feed instance matches index 0 whatever it
     * holds; tabs() builds a fresh list on each call.
     */
    private fun tabPosition(tabId: CommunityTabCardId) =
        tabs().indexOfFirst { it.tabId()::class.java == tabId::class.java }

    /**
     * List order sets the pager positions: Feed is 0 and Challenges is 1. Each fragment is built
     * through its lambda, not when the list is made.
     */
    fun tabs() =
        listOf(
            TabAccess(
                { UserActivityFeedFragment() },
                feedSource.source(R.string.community_fragment_tab_feed),
                CommunityTabCardId.Feed()
            ),
            TabAccess(
                { ChallengesFragment() },
                feedSource.source(R.string.community_fragment_tab_challenge),
                CommunityTabCardId.Challenges()
            )
        )

    // Inflates the kinetic toolbar when its flag is on, otherwise the legacy one.
    private fun ensurePreferencesToolbar() {
        if (featureFlags.isEnabled(CommunityFlags.kineticToolbar())) {
            rootView().findViewById<ViewStub>(R.id.kinetic_toolbar_stub).inflate()
        } else {
            rootView().findViewById<ViewStub>(R.id.legacy_toolbar_stub).inflate()
        }
    }

    private fun setupPager() {
        viewPager.adapter = adapter
        // Runs after the adapter is set, so the tab strip can build its tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager)
    }

    // Runs the preferences button transition; its callback acts like a click on that button.
    private fun observeTabs(owner: ScopeOwner) {
        ScopeOwners.scopeOf(owner).launch {
            transitioner.transition(preferencesButton) {
                viewModel.onPreferencesClicked()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before the parent tears down the view, so the pager no longer
        // holds it once the view is gone.
        viewPager.adapter = null
        super.onDestroyView()
    }

    fun setUp(host: DelegateHost, adapter: CommunityPagerAdapter, fragment: Fragment) {
        this.adapter = adapter

        // The adapter is stored before attaching, so it is ready when setupPager reads it.
        super.attach(host, fragment)
    }

    override fun startTracking() {
        performanceMonitor.startTracking()
    }

    override fun startTracking(startTime: Long) {
        performanceMonitor.startTracking(startTime)
    }

    override fun markVisible() {
        performanceMonitor.markVisible()
    }

    override fun cancelTracking() {
        performanceMonitor.cancelTracking()
    }

    override fun stopTracking() {
        performanceMonitor.stopTracking()
    }

    override fun trackDraw(view: View, window: Window?, owner: ScopeOwner?) {
        performanceMonitor.trackDraw(view, window, owner)
    }

    override fun resetTracking() {
        performanceMonitor.resetTracking()
    }

    companion object {
        private const val COMMUNITY_PARENT_TRACE = "Community"
    }
}
