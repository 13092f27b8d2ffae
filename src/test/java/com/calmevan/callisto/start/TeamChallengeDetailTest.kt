package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A team challenge's details (TeamChallengeDetailFragment), opened over the team homepage by its
 * navigator for a challenge sub-page, as the social notifications' team homepage request (and the
 * challenges tab's rows) ask for it: the team challenges' service stand-in fails, so the page shows
 * the teams' error with "Try again", which asks again; back leaves it (and the homepage, when the
 * request asks for that).
 */
@RunWith(StartRunner::class)
class TeamChallengeDetailTest {

    private fun open(request: TeamSubPageNavRequest.Challenge): Triple<FragmentActivity, TeamHomepageFragment, TeamChallengeDetailFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", request)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val details = homepage.childFragmentManager.findFragmentByTag(TeamChallengeDetailFragment.TAG)
        assertTrue("the details are not opened; shown: " + AppStart.shownFragments(activity), details is TeamChallengeDetailFragment && details.isResumed)
        return Triple(activity, homepage, details as TeamChallengeDetailFragment)
    }

    @Test
    fun aChallengeRequestOpensItsDetailsWhichSayWhenTheyCantLoad() {
        val (activity, homepage, details) = open(TeamSubPageNavRequest.Challenge("challenge-1"))
        val failed = listOf("Something went wrong. Please try again.", "Try again")
        assertEquals(failed, ComposeScreens.texts(details.requireView()))
        assertTrue(ComposeScreens.click(details.requireView(), "Try again"))
        AppStart.runMainLooper(1500)
        assertEquals(failed, ComposeScreens.texts(details.requireView()))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(TeamChallengeDetailFragment.TAG))
        assertTrue("back leaves the homepage", homepage.isResumed)
    }

    /** A request that asks for it (shouldPopTeamHomepageParentOnBackPress) leaves the homepage too on back. */
    @Test
    fun backLeavesTheHomepageTooWhenTheRequestAsks() {
        val (activity, homepage, _) = open(TeamSubPageNavRequest.Challenge("challenge-1", null, true))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag))
        assertFalse(homepage.isAdded)
    }
}
