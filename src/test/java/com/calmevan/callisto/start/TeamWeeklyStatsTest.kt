package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.R
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.weeklystats.CurrentWeeklyStatsOrHistorical
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsFragment
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsViewModel
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The team's weekly stats (TeamWeeklyStatsFragment), opened over the team homepage as its opener, the
 * team overview's stats card (which doesn't build), would open it: the team stats' stand-ins fail as
 * an unreachable server, so the page says so and offers "Retry"; "Back" leaves it.
 */
@RunWith(StartRunner::class)
class TeamWeeklyStatsTest {

    @Test
    fun weeklyStatsSayWhenTheyCantLoadAndGoBack() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.LeaderboardTab)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        homepage.childFragmentManager.beginTransaction()
            .add(R.id.team_homepage_pages, TeamWeeklyStatsFragment().withParameter(
                TeamWeeklyStatsViewModel.Parameter(CurrentWeeklyStatsOrHistorical.CurrentWeek)), TeamWeeklyStatsFragment.TAG)
            .addToBackStack(TeamWeeklyStatsFragment.TAG)
            .commit()
        var texts = emptyList<String>()
        for (i in 0 until 20) {
            AppStart.runMainLooper(250)
            val stats = homepage.childFragmentManager.findFragmentByTag(TeamWeeklyStatsFragment.TAG)
            texts = stats?.view?.let { ComposeScreens.texts(it) } ?: emptyList()
            if ("Retry" in texts) break
        }
        assertEquals(listOf("Back", "Weekly stats",
            "Couldn't load the weekly stats: Unable to resolve host: the weekly stats of the default metric", "Retry"), texts)
        val stats = homepage.childFragmentManager.findFragmentByTag(TeamWeeklyStatsFragment.TAG)!!
        assertTrue(ComposeScreens.click(stats.requireView(), "Back"))
        AppStart.runMainLooper(1000)
        assertNull(homepage.childFragmentManager.findFragmentByTag(TeamWeeklyStatsFragment.TAG))
    }
}
