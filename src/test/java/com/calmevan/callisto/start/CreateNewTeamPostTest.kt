package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.posts.TeamPostsFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The new team post sheet (CreateNewTeamPostFragment, CreateNewTeamPostViewModel), opened by the team
 * homepage's posts tab's "New post": it is injected under the homepage with the tab's team, and when it
 * collapses it hands "dismissed without a post" to its opener and closes (hidden, it answers nothing).
 */
@RunWith(StartRunner::class)
class CreateNewTeamPostTest {

    @Test
    fun thePostsTabsNewPostOpensTheSheetWhichCollapsedAnswersNoPostAndCloses() {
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

        assertTrue(ComposeScreens.click(posts.requireView(), "New post"))
        AppStart.runMainLooper(500)
        val sheet = homepage.childFragmentManager.findFragmentByTag(CreateNewTeamPostFragment.TAG) as CreateNewTeamPostFragment
        assertTrue(sheet.requireDialog().isShowing)
        assertEquals("team-1", sheet.viewModel.parameter.teamId)

        var answer: Any? = null
        homepage.childFragmentManager.setFragmentResultListener(CreateNewTeamPostFragment.RESULT_KEY, activity) { _, bundle ->
            answer = bundle.get(CreateNewTeamPostFragment.RESULT_BUNDLE_KEY)
        }
        // The sheet's content stands nowhere, so it can't be dragged here: its collapse is told to its callback.
        sheet.DismissOnCollapseCallback().onStateChanged(sheet.requireDialog().window!!.decorView, BottomSheetBehavior.STATE_HIDDEN)
        AppStart.runMainLooper(200)
        assertNull(answer)
        sheet.DismissOnCollapseCallback().onStateChanged(sheet.requireDialog().window!!.decorView, BottomSheetBehavior.STATE_COLLAPSED)
        AppStart.runMainLooper(500)
        assertEquals(CreateNewTeamPostFragment.Result.FragmentDismissedWithoutCreatingPost, answer)
        assertNull(homepage.childFragmentManager.findFragmentByTag(CreateNewTeamPostFragment.TAG))
    }
}
