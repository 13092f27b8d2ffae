package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.community.digital.CommunityFragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.teams.TeamsFragment
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import common.BadgeButton
import common.CommunityTabCardId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The community screen (CommunityFragment, view logic common.CommunityFragmentDelegate), shown in the
 * signed-in member's MainActivity as its openers (the browse and feed navigators, another version's,
 * which don't build) show it: its tabs hold the feed, the challenges and the teams; its toolbar opens
 * the preferences, the social notifications and the find-members search over it.
 */
@RunWith(StartRunner::class)
class CommunityTest {

    private fun open(): Pair<FragmentActivity, CommunityFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = CommunityFragment()
        app.FragmentNavigator(activity).show(screen, CommunityFragment.tag)
        AppStart.runMainLooper(1000)
        return activity to screen
    }

    @Test
    fun theCommunityShowsItsTabsOnTheFeedAndOpensItsToolbarScreens() {
        val (activity, screen) = open()
        assertTrue("not shown: " + AppStart.shownFragments(activity), screen.isResumed)
        val view = screen.requireView()
        val texts = AppStart.visibleTexts(view)
        assertTrue("texts: $texts", texts.containsAll(listOf("Feed", "Challenges", "Teams", "Find members", "Preferences", "Notifications")))
        val pager = view.findViewById<ViewPager>(common.R.id.community_view_pager)
        assertEquals(0, pager.currentItem)
        assertTrue(screen.childFragmentManager.fragments.any { it is UserActivityFeedFragment && it.isResumed })
        // The notifications can't be loaded here, so none counts as unread.
        val notifications = view.findViewById<BadgeButton>(common.R.id.community_top_nav_notifications_button)
        assertEquals(View.GONE, notifications.badge.visibility)

        notifications.performClick()
        AppStart.runMainLooper(1000)
        assertTrue("shown: " + AppStart.shownFragments(activity),
            activity.supportFragmentManager.fragments.any { it is SocialNotificationsFragment && it.isResumed })
        activity.supportFragmentManager.popBackStackImmediate()
        AppStart.runMainLooper(500)

        view.findViewById<View>(common.R.id.community_top_nav_preferences).performClick()
        AppStart.runMainLooper(1000)
        assertTrue("shown: " + AppStart.shownFragments(activity),
            activity.supportFragmentManager.fragments.any { it is PreferencesFragment })
        activity.supportFragmentManager.popBackStackImmediate()
        AppStart.runMainLooper(500)

        view.findViewById<View>(common.R.id.community_top_nav_find_members).performClick()
        AppStart.runMainLooper(1000)
        assertTrue("shown: " + AppStart.shownFragments(activity),
            activity.supportFragmentManager.fragments.any { it is FindMembersFragment })
    }

    /** A tab asked for by its id is shown by its place among the tabs; its page is made in the screen. */
    @Test
    fun aSelectedTabTurnsThePagerToIt() {
        val (_, screen) = open()
        val pager = screen.requireView().findViewById<ViewPager>(common.R.id.community_view_pager)
        val viewModel = screen.delegate.viewModel
        viewModel.selectTab(CommunityTabCardId.Teams())
        AppStart.runMainLooper(1000)
        assertEquals(2, pager.currentItem)
        assertTrue(screen.childFragmentManager.fragments.any { it is TeamsFragment && it.isResumed })

        viewModel.selectTab(CommunityTabCardId.Challenges())
        AppStart.runMainLooper(1000)
        assertEquals(1, pager.currentItem)
        assertTrue(screen.childFragmentManager.fragments.any { it is ChallengesFragment && it.isResumed })
    }
}
