/*
 * Drives the TV profile screen: a ViewPager shows the enabled profile pages, and a row of header
 * buttons mirrors and changes the selected page. attach must run before onViewReady, because it
 * fills the lateinit page list and adapter that onViewReady installs on the pager. onViewReady
 * binds the buttons, starts the job that reacts to page, focus and navigation flows, and forwards
 * screen events to the repository. The header scroll hook is registered in onCreate and cleared in
 * onDestroy, and it moves the buttons with the scroll offset.
 */
package com.calmevan.profile.screen

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.HeaderScrollHook
import o.ProfileDependency
import o.ProfileLayout
import o.ProfilePage
import o.ProfilePageNavigator
import o.ProfilePageTransformer
import o.ProfilePagerAdapter
import o.ProfilePagesHolder
import o.ProfileRepository
import o.R
import o.ScreenNavigator
import o.TabFocus
import o.ThrottlingProducer
import o.ViewConnector
import o.handleWith
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import o.launchLazily
import o.observeFlows
import o.runOnEach
import androidx.lifecycle.LifecycleOwner

internal class ProfileFragmentDelegateTv @Inject constructor(
        connector: ThrottlingProducer<ViewConnector>,
        private val navigator: ScreenNavigator,
        private val pageNavigator: ProfilePageNavigator,
        private val profileDependency: ProfileDependency,
        private val lifecycleHook: HeaderScrollHook,
        private val profileRepository: ProfileRepository,
        private val tabFocus: TabFocus
) : ProfileFragmentDelegate(connector), HeaderScrollHook.Listener {

    val viewPager: ViewPager by connect().bindView(
            R.id.profile_view_pager, ViewPager::class)
    private val overviewButton: ProfileHeaderButton by connect().bindView(
            R.id.profile_overview_button, ProfileHeaderButton::class)
    private val workoutsButton: ProfileHeaderButton by connect().bindView(
            R.id.profile_workouts_button, ProfileHeaderButton::class)
    private val achievementsButton: ProfileHeaderButton by connect().bindView(
            R.id.profile_achievements_button, ProfileHeaderButton::class)
    lateinit var adapter: ProfilePagerAdapter
    lateinit var availablePages: List<ProfilePage>
    private lateinit var pageButtons: List<Pair<ProfileHeaderButton, ProfilePage>>

    /**
     * Builds a new list of the three buttons on every access.
     */
    private val headerButtons: ArrayList<ProfileHeaderButton>
        get() = arrayListOf(overviewButton, workoutsButton, achievementsButton)

    /**
     * Only OVERVIEW is enabled, so the page list has one entry. The when covers every ProfilePage
     * value, so adding a value without a branch fails to compile.
     */
    private fun isPageEnabled(page: ProfilePage): Boolean {
        return when (page) {
            ProfilePage.OVERVIEW -> true
            ProfilePage.WORKOUTS -> false
            ProfilePage.ACHIEVEMENTS -> false
            ProfilePage.COOLDOWN -> false
            ProfilePage.MUSIC -> false
        }
    }

    private fun setCurrentPage(page: ProfilePage) {
        // The pager index comes from the filtered list, not the enum ordinal. With only OVERVIEW
        // enabled, OVERVIEW maps to 0. Selection is then updated on all three buttons, hidden ones
        // included.
        viewPager.currentItem = availablePages.indexOf(page)
        pageButtons.forEach { (button, targetPage) -> button.isSelected = targetPage == page }
    }

    private fun focusOverview() {
        overviewButton.requestFocus()
    }

    private fun setNextFocusLeftId(id: Int) {
        overviewButton.nextFocusLeftId = id
    }

    /**
     * Installed as the pager's page transformer in onViewReady.
     */
    private val pageButtonsHolder = ProfilePageTransformer()

    // Started once the view is ready; forwards page, focus and navigation events to the header buttons
    private val navigationJob = navigator.launchLazily {
        observeFlows {
            observe(pageNavigator.pageSelection()).handleWith(::setCurrentPage)
            observe(pageNavigator.nextFocusLeftId()).handleWith(::setNextFocusLeftId)
            observe(pageNavigator.focusRequest()).runOnEach(::focusOverview)
        }
        // Sent after the observers are set up, making the overview button the initial header
        // focus.
        pageNavigator.headerFocus().send(overviewButton.id)
    }

    override fun attach(layout: ProfileLayout, pagesHolder: ProfilePagesHolder, fragment: Fragment) {
        // The filter keeps enum order; with the current rules this yields [OVERVIEW].
        availablePages = ProfilePage.values().filter(::isPageEnabled)
        pagesHolder.setPages(availablePages)

        // The pages holder must also be the pager adapter; any other type makes this cast throw
        // ClassCastException.
        adapter = pagesHolder as ProfilePagerAdapter

        super.attachFragment(layout, fragment)
    }

    override fun onViewReady(layout: ProfileLayout, owner: LifecycleOwner) {
        super.onViewReady(layout, owner)

        viewPager.adapter = adapter
        // A limit of size - 1 keeps every page alive. With one page this is 0, which ViewPager
        // raises to its default of 1.
        viewPager.offscreenPageLimit = availablePages.size - 1
        viewPager.setPageTransformer(true, pageButtonsHolder)

        pageButtons = listOf(
                overviewButton to ProfilePage.OVERVIEW,
                workoutsButton to ProfilePage.WORKOUTS,
                achievementsButton to ProfilePage.ACHIEVEMENTS
        )
        // Disabled pages get no listeners and are hidden with GONE. Enabled ones report clicks as
        // page selections and focus as header focus.
        pageButtons
                .forEach { (button, page) ->
                    if (!isPageEnabled(page)) {
                        button.visibility = View.GONE
                        return@forEach
                    }

                    button.setOnClickListener {
                        navigator.navigate(pageNavigator.pageSelection(), page)
                    }
                    button.setOnFocus {
                        navigator.navigate(pageNavigator.headerFocus(), it.id)
                    }

                    button.visibility = View.VISIBLE
                }

        // Focus on the overview button also records its id in tabFocus and reports both overview
        // focus and header focus.
        overviewButton.setOnFocus {
            tabFocus.setFocusedId(it.id)
            navigator.navigate(pageNavigator.overviewFocus(), overviewButton.id)
            navigator.navigate(pageNavigator.headerFocus(), overviewButton.id)
        }

        // Started only after the buttons are bound, since the job sets their selection and focus
        // and reads the overview button's id.
        navigationJob.start()

        // Collection runs in the owner's lifecycleScope, so it stops when that lifecycle is
        // destroyed.
        eventSource().events()
                .onEach(profileRepository::onProfileEvent)
                .launchIn(owner.lifecycleScope)
    }

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleHook.setListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleHook.setListener(null)

        // Removes this delegate from the lifecycle so it receives no further callbacks.
        owner.getLifecycle().removeObserver(this)
    }

    override fun onScrollOffsetChanged(offset: Float) {
        // Moves the buttons up by the scroll amount; for example, an offset of 24f gives
        // translationY -24f.
        headerButtons.forEach { it.translationY = -offset }
    }
}
