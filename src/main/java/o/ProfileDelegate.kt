/*
 * Runs a profile screen made of a toolbar, a collapsing header, a tab pager and a popup, driven by
 * view-model flows. setUp must run before onViewCreated. setUp builds the tab list, gives it to
 * the pager adapter and picks the first tab, and onViewCreated then attaches that adapter, wires
 * the toolbar and the controls shown only on the user's own profile, and starts collecting flows
 * in the lifecycle scope. Tab clicks go through tabSelectedListener into the view model's tab
 * selection, whose selectedTab flow feeds the refresher. A popup built from the view model's
 * visibility state is kept in tabFragment until an Invisible state or a pause releases it.
 */
package o

import common.BoundViewModelProvider as ViewModelFactory
import shared.AnalyticsTracker
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.calmevan.membership.gating.InitialSyvaVanState
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.screen.ProfileParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.raltabex.dto.User
import okhttp3.internal.toImmutableList

internal class ProfileDelegate @InjectConstructor constructor(
    viewModelFactory: ViewModelFactory<ProfileViewModel>,
    private val navigator: ProfileNavigator,
    private val refresher: ProfileTabRefresher,
    private val headerHelper: ProfileHeaderHelper,
    private val scrollHelper: ProfileScrollHelper,
    private val toolbarHelper: DispatcherProvider,
    val analytics: ProfileAnalytics,
    private val tracker: AnalyticsTracker,
    private val headerText: ProfileStrings,
    private val textHelper: SyvaVanMapper,
    private val menuHelper: SyvaVanPopupFactory,
    private val filterRow: ProfileTabScreens
) : BaseDelegate(viewModelFactory) {

    /**
     * Each view is a delegate on viewBinder(), looked up by layout id and checked against the
     * given view class.
     */
    private val toolbar: Toolbar by viewBinder().bind(ProfileR.id.toolbar, Toolbar::class)
    private val profileTitleView: TextView by viewBinder().bind(ProfileR.id.profile_title, TextView::class)
    private val usernameTextView: TextView by viewBinder().bind(ProfileR.id.username, TextView::class)
    private val collapsingToolbar: CollapsingToolbarLayout by viewBinder().bind(ProfileR.id.profile_collapsing_toolbar, CollapsingToolbarLayout::class)
    private val profileEditButton: View by viewBinder().bind(ProfileR.id.profile_edit_button, View::class)
    private val profileMoreButton: View by viewBinder().bind(ProfileR.id.profile_more_button, View::class)
    private val profileMenuItemGroup: Group by viewBinder().bind(ProfileR.id.profile_menu_item_group, Group::class)
    private val viewPager: ViewPager by viewBinder().bind(ProfileR.id.profile_view_pager, ViewPager::class)
    private val tabLayout: TabLayout by viewBinder().bind(ProfileR.id.profile_tab_layout, TabLayout::class)

    /**
     * Created with the delegate but started only by launch() in onViewCreated and stopped in
     * onDetach; its block writes each collected current user into the username label.
     */
    private val loadingJob = refresher.startLoader {
        collectCurrentUser { user: User -> setUsername(user) }
    }

    /**
     * Set in setUp; because it is lateinit, any read before then throws. The tab listener indexes
     * it by tab position, so its order must match the list given to the pager adapter.
     */
    lateinit var tabs: List<ProfileTab>

    lateinit var adapter: ProfilePagerAdapter

    private var selectedTab: ProfileTab? = null
    /**
     * The popup currently on screen; while it is non-null, fetchTab builds no other popup.
     */
    private var tabFragment: SyvaVanPopup? = null

    private fun setUsername(user: User) {
        usernameTextView.text = user.username
    }

    /**
     * Picking the cooldown tab also sends a tracking event. The listener is removed while the
     * pager moves, because setupWithViewPager syncs the tab selection to the page, and this keeps
     * the listener from treating that change as a user click.
     */
    private fun setSelectedTab(tab: ProfileTab) {
        if (tab == ProfileTab.COOLDOWN) {
            tracker.trackEvent(ProfileEvent("Profile"))
        }
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        viewPager.currentItem = tabs.indexOf(tab)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        tabFragment?.show(NavigationSource.Profile, filterRow.select(tab))
        tabFragment?.refresh()
        selectedTab = tab
    }

    /**
     * Detaching and then nulling the popup lets the next Visible state in fetchTab build a fresh
     * one.
     */
    private fun clearFragment() {
        tabFragment?.onDetach()
        tabFragment = null
    }

    private fun onNavigationClicked() {
        viewModel().navigateBack()
    }

    /**
     * Runs each time moreMenuRequests emits true. The second callback passed to the menu does
     * nothing.
     */
    private fun showMoreMenu() {
        ProfileMoreMenu.show(profileMoreButton, headerText, {
            val model = viewModel()
            ProfileViewModel.dispatch(arrayOf<Any?>(model), -2020734897, 2020734898, System.identityHashCode(model))
        }, { })
        viewModel().onMoreMenuShown()
    }

    /**
     * The loader is cancelled before the pager drops its adapter and the binder is handed on.
     */
    override fun onDetach() {
        loadingJob.cancelLoader()
        viewPager.adapter = null
        val binder = viewBinder()
        ViewBinder.dispatch(arrayOf<Any?>(binder), -1248588587, 1248588587, System.identityHashCode(binder))
    }

    /**
     * Tabs follow the entry order of ProfileTab, with COOLDOWN dropped when it is disabled or the
     * profile belongs to someone else. The cast throws if the given adapter is not a
     * ProfilePagerAdapter.
     */
    override fun setUp(holder: ProfileHolder, params: TabPagerAdapter, fragment: Fragment) {
        val tabList = ProfileTab.entries.toMutableList()
        // The cooldown tab is only kept when it is enabled and the profile is the user's own
        if (!viewModel().isCooldownEnabled() || !viewModel().isOwnProfile()) {
            tabList.remove(ProfileTab.COOLDOWN)
        }
        tabs = tabList.toImmutableList()
        params.setTabs(tabs)
        adapter = params as ProfilePagerAdapter
        selectedTab = tabs.first()
        super.bindViews(holder, fragment)
    }

    /**
     * onResume adds the tab listener and onPause removes it, so tab clicks reach the view model
     * only while the screen is resumed.
     */
    override fun onResume(owner: ProfileLifecycle) {
        super.onResume(owner)
        val model = viewModel()
        ProfileViewModel.dispatch(arrayOf<Any?>(model), 294913284, -294913284, System.identityHashCode(model))
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPause(owner: ProfileLifecycle) {
        super.onPause(owner)
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        // Releasing the popup on pause means a Visible state that arrives after resume builds it
        // again.
        clearFragment()
    }

    override fun onViewCreated(holder: ProfileHolder, lifecycle: ProfileLifecycle) {
        super.onViewCreated(holder, lifecycle)
        // The adapter must be attached before setupWithViewPager, since TabLayout builds its tabs
        // from the adapter's pages, and applyTabTitles below relies on those tabs.
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        setUpCollapsingToolbar(collapsingToolbar, true)

        // Only the own-profile case drops the back icon; another user's profile gets a back
        // action, and any other parameter leaves the toolbar as it is.
        when (viewModel().profileParameter()) {
            is ProfileParameter.CurrentUserParam -> toolbar.setNavigationIcon(null)
            is ProfileParameter.OtherUserParam -> toolbar.setNavigationOnClickListener {
                onNavigationClicked()
            }
            else -> {}
        }
        loadingJob.launch()

        val model = viewModel()
        (ProfileViewModel.dispatch(arrayOf<Any?>(model), 238335008, -238335005, System.identityHashCode(model)) as Flow<*>)
            .onEach { scrollHelper.update(it) }
            .launchIn(lifecycle.scope())

        // Null selections are skipped. flowOn moves the upstream steps, including the refresh in
        // onEach, onto the background dispatcher, while collection stays in the lifecycle scope.
        viewModel().tabSelection().selectedTab()
            .filterNotNull()
            .onEach { tab -> refresher.refresh(headerHelper.headerState(), tab) }
            .flowOn(toolbarHelper.background())
            .launchIn(lifecycle.scope())

        // Your own profile shows the menu group, the edit and more buttons and the title; another
        // user's profile shows only the username label instead.
        profileMenuItemGroup.setVisible(viewModel().isOwnProfile())

        profileEditButton.setVisible(viewModel().isOwnProfile())
        profileEditButton.setOnClickListener { analytics.onEditProfileClicked() }

        profileMoreButton.setVisible(viewModel().isOwnProfile())
        profileMoreButton.setOnClickListener { analytics.onMoreClicked() }

        profileTitleView.setVisible(viewModel().isOwnProfile())
        usernameTextView.setVisible(!viewModel().isOwnProfile())

        applyTabTitles(ProfileR.string.profile_tab_cooldown, ProfileR.string.profile_goals_button)

        viewModel().moreMenuRequests()
            .onEach { show -> if (show) showMoreMenu() }
            .launchIn(lifecycle.scope())

        viewModel().syvaVanState()
            .onEach { handleDetails(holder, it) }
            .launchIn(lifecycle.scope())
    }

    private fun handleDetails(holder: ProfileHolder, state: InitialSyvaVanState) {
        when (state) {
            is InitialSyvaVanState.Visible -> fetchTab(holder, state)
            InitialSyvaVanState.Invisible -> clearFragment()
            else -> {}
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val selected = tabs[tab.position]
            val selection = viewModel().tabSelection()
            ProfileTabSelection.dispatch(arrayOf<Any?>(selection, selected), -1349182522, 1349182522, System.identityHashCode(selection))
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * Each id is turned into text and compared with every tab's text, so two ids across N tabs
     * make 2N checks. Tabs whose text matches no id keep their default view. A matching tab gets
     * the custom layout, and the text is written into that layout's label, because the default
     * text is no longer shown.
     */
    private fun applyTabTitles(vararg titleRes: Int) {
        val customTabLayout = KineticR.layout.kinetic_custom_new_tab
        titleRes.forEach { title ->
            val text = headerText.titleFor(title)
            for (tabIdx in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(tabIdx)?.also { tab ->
                    if (tab.text == text) {
                        // Use custom layout to add the new badge
                        tab.setCustomView(customTabLayout)
                        tab.customView?.findViewById<TextView>(KineticR.id.custom_tab_text)?.text = text
                    }
                }
            }
        }
    }

    /**
     * A popup is built only when none is held. If the mapper returns null, nothing is stored, and
     * the next Visible emission tries again. The close callback closes the popup and tells the
     * view model, but it leaves tabFragment set, so no new popup is built until clearFragment
     * runs.
     */
    private fun fetchTab(holder: ProfileHolder, state: InitialSyvaVanState.Visible) {
        if (tabFragment == null) {
            val model = textHelper.map(state.offer) {
                tabFragment?.close()
                viewModel().onSyvaVanClosed()
            }
            if (model != null) {
                val popup = menuHelper.create(holder.rootView(), model)
                popup.attach()
                tabFragment = popup
            }
        }
    }
}
