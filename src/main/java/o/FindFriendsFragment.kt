/*
 * Hosts a find-friends screen whose view pager shows pages from a supplied adapter, with tabs kept
 * in step with the pager. setUp must run before onViewCreated, which reads the lateinit adapter,
 * and onDetach unhooks that adapter again.
 */
package o

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Provider

class FindFriendsFragment @Inject constructor(tabsProvider: Provider<FriendsTabsProvider>) : BaseFragment() {
    /**
     * Resolved once at construction, so every getTabs call asks the same provider instance.
     */
    private val tabs = tabsProvider.get()

    private val tabLayout: TabLayout by viewFinder()
        .viewProperty(FindFriendsR.id.find_friends_tab_layout, TabLayout::class)

    private val viewPager: ViewPager by viewFinder()
        .viewProperty(FindFriendsR.id.find_friends_view_pager, ViewPager::class)

    lateinit var pagerAdapter: FriendsPagerAdapter

    // Stores the pager adapter, then binds the views to the host fragment.
    fun setUp(views: BoundViews, pagerAdapter: FriendsPagerAdapter, host: Fragment) {
        this.pagerAdapter = pagerAdapter
        bindView(views, host)
    }

    override fun onViewCreated(views: BoundViews, state: ViewState) {
        super.onViewCreated(views, state)

        viewPager.adapter = pagerAdapter
        // Runs after the adapter is set, because the tab layout builds its tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onDetach() {
        // Drops the pager's reference to the adapter before the fragment detaches.
        viewPager.adapter = null
        super.onDetach()
    }

    fun getTabs(): List<FriendsTab> = tabs.getTabs()
}
