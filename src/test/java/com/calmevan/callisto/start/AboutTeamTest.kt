package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.settings.about.AboutTeamFragment
import com.calmevan.social.teams.discover.TeamDiscoveryFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The team's about page (AboutTeamFragment, AboutTeamViewModel), put over the team homepage opened
 * by the social notifications as the homepage's module would inject it (no built page opens it):
 * its details can't be loaded here, so it says so and shows the team's defaults; leaving the team
 * fails the same way; the activities row asks the activity picker and the location row the location
 * page; "Explore teams" opens the team discovery over the screen; "Back" leaves the page.
 */
@RunWith(StartRunner::class)
class AboutTeamTest {

    @Test
    fun aboutTeamSaysWhenItCantLoadAsksThePickerAndGoesBack() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.TeamSettings(null))))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val about = AboutTeamFragment()
        homepage.childFragmentManager.beginTransaction().add(com.calmevan.callisto.R.id.team_homepage_pages, about, AboutTeamFragment.TAG)
            .addToBackStack(AboutTeamFragment.TAG).commit()
        AppStart.runMainLooper(1500)
        assertTrue("the about page is not shown; shown: " + AppStart.shownFragments(activity), about.isResumed)
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Back", "About the team", "0 members", "0 week streak", "0 weeks without activity", "Explore teams"),
            ComposeScreens.texts(about.requireView()))

        ShadowToast.reset()
        about.viewModel.onRequestLeaveTeam()
        AppStart.runMainLooper(1000)
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("a failed leave closes the page", about.isResumed)

        about.viewModel.onRequestTeamActivitySelection()
        AppStart.runMainLooper(1500)
        assertTrue("the activity picker is not shown; shown: " + AppStart.shownFragments(activity),
            homepage.childFragmentManager.fragments.any { it is TeamActivitySelectionFragment })
        ShadowToast.reset()
        about.viewModel.onTeamActivitySelectionDialogResult(ActivitySelection.All)
        AppStart.runMainLooper(1000)
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())

        about.viewModel.onRequestTeamLocationSelection()
        AppStart.runMainLooper(1500)
        assertTrue("the location page is not shown; shown: " + AppStart.shownFragments(activity),
            homepage.childFragmentManager.fragments.any { it is TeamLocationFragment })

        assertTrue(ComposeScreens.click(about.requireView(), "Explore teams"))
        AppStart.runMainLooper(1500)
        assertTrue("the team discovery is not shown; shown: " + AppStart.shownFragments(activity),
            activity.supportFragmentManager.fragments.any { it is TeamDiscoveryFragment && it.isResumed })
        activity.supportFragmentManager.popBackStack()
        AppStart.runMainLooper(500)

        assertTrue(ComposeScreens.click(about.requireView(), "Back"))
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(AboutTeamFragment.TAG))
    }
}
