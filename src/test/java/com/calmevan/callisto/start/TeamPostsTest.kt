package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.posts.TeamPostsFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.ViewState

/**
 * The team homepage's posts tab (TeamPostsFragment, TeamPostsViewModel, o.TeamPostsScreen), opened by
 * the social notifications' team homepage sub-page on its posts tab. The team posts' service client is
 * not in this build, so the posts can't be loaded and the tab says so, with "Try again".
 */
@RunWith(StartRunner::class)
class TeamPostsTest {

    @Test
    fun thePostsTabThatCantLoadItsPostsSaysSoAndTriesAgain() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(
            NotificationsFragmentParameter(
                NavigationSource.SocialTeams,
                SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.PostsTab),
            )
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(2500)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val posts = homepage.childFragmentManager.fragments.filterIsInstance<TeamPostsFragment>().single()
        assertTrue(posts.isResumed)
        assertEquals("team-1", posts.viewModel.teamId)
        assertTrue(posts.viewModel.state.value is ViewState.Error)
        assertEquals(listOf("New post", "Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(posts.requireView()))

        assertTrue(ComposeScreens.click(posts.requireView(), "Try again"))
        AppStart.runMainLooper(500)
        assertTrue(posts.viewModel.state.value is ViewState.Error)
    }
}
