/*
 * Drives the mobile profile screen. onAttach picks which ProfileTab entries to show and gives them
 * to the tabs adapter. onViewCreated then binds the pager and tabs, inflates one of two toolbar
 * stubs depending on the kinetic UI flag, and collects the view model's navigation, user and
 * tooltip flows in the view lifecycle scope. onAttach must run before onViewCreated, because
 * tabItems and pagerAdapter are lateinit and only set there. Selections from tabSelection move the
 * pager in code, while the tab listener, registered only between resume and pause, reports taps to
 * the tracker.
 */
package com.calmevan.profile.screen

import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.raltabex.dto.User

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import common.AnalyticsTracker
import common.CollapsingToolbarStyler
import common.CooldownTabSelectedEvent
import common.DelegateScope
import common.DispatcherProvider
import common.FeatureFlagChecker
import javax.inject.Inject as InjectedConstructor
import common.ProfileContainer
import common.ProfileFeatureFlags
import common.ProfileNavigator
import common.ProfilePagerAdapter
import common.ProfileR
import common.ProfileRouter
import common.ProfileTab
import common.ProfileTabSelection
import common.ProfileTabTracker
import common.ProfileTabsAdapter
import common.ProfileTooltip
import common.ProfileViewModel
import app.ResourceProvider as StringProvider
import common.UiR
import common.ViewModelSource
import common.ViewVisibility
import common.lazyLaunch

import okhttp3.internal.toImmutableList

class ProfileFragmentDelegateMobile @InjectedConstructor constructor(
  viewModelSource: ViewModelSource<ProfileViewModel>,
  private val tabSelection: ProfileTabSelection,
  private val delegateScope: DelegateScope,
  private val tabTracker: ProfileTabTracker,
  private val navigator: ProfileNavigator,
  private val dispatchers: DispatcherProvider,
  @JvmField val profileRouter: ProfileRouter,
  private val analyticsTracker: AnalyticsTracker,
  private val stringProvider: StringProvider,
  private val featureFlagChecker: FeatureFlagChecker
) : ProfileFragmentDelegate(viewModelSource) {

  lateinit var pagerAdapter: ProfilePagerAdapter

  /**
   * The order matches pager positions, so tab.position and indexOf lookups both depend on this
   * list being the one the adapter received.
   */
  lateinit var tabItems: List<ProfileTab>

  private val viewPager: ViewPager by viewBinder().bind(ProfileR.id.profile_view_pager, ViewPager::class)

  private val tabLayout: TabLayout by viewBinder().bind(ProfileR.id.profile_tab_layout, TabLayout::class)
  private val toolbar: Toolbar by viewBinder().bind(ProfileR.id.toolbar, Toolbar::class)

  private val profileEditButton: View by viewBinder().bind(ProfileR.id.profile_edit_button, View::class)
  private val profileMoreButton: View by viewBinder().bind(ProfileR.id.profile_more_button, View::class)
  private val profileMenuItemGroup: Group by viewBinder().bind(ProfileR.id.profile_menu_item_group, Group::class)
  private val usernameTextView: TextView by viewBinder().bind(ProfileR.id.username, TextView::class)
  private val profileTitleView: TextView by viewBinder().bind(ProfileR.id.profile_title, TextView::class)
  private val collapsingToolbar: CollapsingToolbarLayout by viewBinder().bind(
    ProfileR.id.profile_collapsing_toolbar,
    CollapsingToolbarLayout::class
  )

  /**
   * Only user selections reach the tracker, because selectTab detaches this listener before moving
   * the pager in code.
   */
  private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
      tabTracker.trackTabSelected(tabItems[tab.position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
  }

  /**
   * Replaced with a fresh job in onViewDestroyed, so each new view can start its own collection of
   * selected tabs.
   */
  private var tabSelectionJob = newTabSelectionJob()

  /**
   * Lets selectTab know whether to reattach the listener, so a selection that arrives while paused
   * leaves it off.
   */
  private var isResumed = false

  private fun newTabSelectionJob() = delegateScope.lazyLaunch {
    tabSelection.selectedTab().collect { selectTab(it) }
  }

  private fun isKineticUi(): Boolean = featureFlagChecker.isEnabled(ProfileFeatureFlags.kineticUi)

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    viewModel().onScreenResumed()
    isResumed = true
    tabLayout.addOnTabSelectedListener(tabSelectedListener)
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    isResumed = false
    tabLayout.removeOnTabSelectedListener(tabSelectedListener)
  }

  override fun onAttach(
    container: ProfileContainer,
    tabsAdapter: ProfileTabsAdapter,
    fragment: Fragment
  ) {
    // Tabs keep enum declaration order. For example, on another user's profile with music
    // unavailable, both COOLDOWN and MUSIC are dropped and the rest keep their relative order.
    val availableTabs = ProfileTab.values().toMutableList()
    // The cooldown tab is only offered on the user's own profile
    if (!(viewModel().isCooldownAvailable() && viewModel().isOwnProfile())) {
      availableTabs.remove(ProfileTab.COOLDOWN)
    }
    if (!viewModel().isMusicAvailable()) {
      availableTabs.remove(ProfileTab.MUSIC)
    }
    tabItems = availableTabs.toImmutableList()
    tabsAdapter.setTabs(tabItems)
    pagerAdapter = tabsAdapter
    // Called last, so the adapter and tab list are ready before the base class attaches.
    super.attach(container, fragment)
  }

  // Inflates the toolbar variant that matches the enabled UI style
  private fun inflateToolbar() {
    if (isKineticUi()) {
      rootView().findViewById<ViewStub>(ProfileR.id.kinetic_toolbar_stub).inflate()
    } else {
      rootView().findViewById<ViewStub>(ProfileR.id.legacy_toolbar_stub).inflate()
    }
  }

  override fun onViewCreated(container: ProfileContainer, lifecycleOwner: LifecycleOwner) {
    super.onViewCreated(container, lifecycleOwner)

    // A ViewStub inflates only once, so this runs once per created view, before the toolbar below
    // is used.
    inflateToolbar()

    viewPager.adapter = pagerAdapter
    tabLayout.setupWithViewPager(viewPager)
    CollapsingToolbarStyler.applyStyle(collapsingToolbar, isKineticUi())

    // Your own profile has no back icon. Another user's profile routes the back arrow through the
    // view model.
    when (viewModel().profileParameter()) {
      is ProfileParameter.CurrentUserParam -> {
        toolbar.navigationIcon = null
      }

      is ProfileParameter.OtherUserParam -> {
        toolbar.setNavigationOnClickListener {
          handleBackClick()
        }
      }
    }

    // Started only now, because selectTab needs the bound pager and tab layout.
    tabSelectionJob.start()

    viewModel().navigationEvents()
      .onEach(navigator::navigate)
      .launchIn(lifecycleOwner.lifecycleScope)

    // flowOn moves only the upstream user flow to the IO dispatcher. showUsername still runs in
    // the lifecycle scope.
    viewModel().profileState().userFlow()
      .filterNotNull()
      .flowOn(dispatchers.io())
      .onEach { user -> showUsername(user) }
      .launchIn(lifecycleOwner.lifecycleScope)

    // Your own profile shows the menu group, more button and title. Another user's profile shows
    // the username instead.
    ViewVisibility.setVisible(profileMenuItemGroup, viewModel().isOwnProfile())
    profileEditButton.setOnClickListener { profileRouter.openEditProfile() }
    ViewVisibility.setVisible(profileMoreButton, viewModel().isOwnProfile())
    profileMoreButton.setOnClickListener { profileRouter.openMoreOptions() }
    ViewVisibility.setVisible(profileTitleView, viewModel().isOwnProfile())
    ViewVisibility.setVisible(usernameTextView, !viewModel().isOwnProfile())

    // Must follow setupWithViewPager, because it matches existing tabs by text. A title whose tab
    // was filtered out in onAttach simply matches nothing.
    markNewTabs(ProfileR.string.profile_tab_cooldown)
    markNewTabs(ProfileR.string.profile_music_button)

    viewModel().shouldShowMoreTooltip()
      .onEach { shouldShow ->
        if (shouldShow) {
          showMoreButtonTooltip()
        }
      }
      .launchIn(lifecycleOwner.lifecycleScope)
  }

  // Swaps the tabs whose titles match the given strings to the "new" tab layout
  private fun markNewTabs(vararg titleResIds: Int) {
    val newTabLayout = if (isKineticUi()) {
      UiR.layout.kinetic_custom_new_tab
    } else {
      UiR.layout.legacy_custom_new_tab
    }

    for (titleResId in titleResIds) {
      val title = stringProvider.getString(titleResId)
      for (index in 0 until tabLayout.tabCount) {
        val tab = tabLayout.getTabAt(index)
        if (tab != null && tab.text == title) {
          tab.setCustomView(newTabLayout)
          tab.customView?.findViewById<TextView>(UiR.id.custom_tab_text)?.text = title
        }
      }
    }
  }

  override fun onViewDestroyed() {
    // A started job can't be restarted, so it is cancelled and swapped for an unstarted one that
    // the next onViewCreated starts.
    tabSelectionJob.cancel()
    tabSelectionJob = newTabSelectionJob()

    // Detaching the adapter before unbinding keeps the pager from holding it past the view's
    // lifetime.
    viewPager.adapter = null
    viewBinder().unbind()
  }

  private fun handleBackClick() {
    viewModel().onBackClicked()
  }

  private fun showUsername(user: User) {
    usernameTextView.text = user.username
  }

  private fun selectTab(tab: ProfileTab) {
    // The analytics event fires whenever COOLDOWN is requested, even if that tab was filtered out.
    if (tab == ProfileTab.COOLDOWN) {
      analyticsTracker.trackEvent(CooldownTabSelectedEvent("Profile"))
    }

    // Moving the pager here would otherwise look like a user tap to the tracker. indexOf returns
    // -1 for a tab missing from tabItems.
    tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    viewPager.currentItem = tabItems.indexOf(tab)
    if (isResumed) {
      tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }
  }

  private fun showMoreButtonTooltip() {
    ProfileTooltip.show(
      profileMoreButton,
      stringProvider,
      { viewModel().onTooltipClicked() },
      { }
    )
    // Reported right after the tooltip is requested, separately from the click callback passed
    // above.
    viewModel().onTooltipShown()
  }
}
