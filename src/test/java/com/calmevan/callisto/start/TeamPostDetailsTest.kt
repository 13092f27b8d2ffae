package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.dto.FeedOrTeamPost
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostEmojiReaction
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsViewModel
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListViewModel
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.ModerationResult
import common.PostDetailsOrigin
import common.TeamPostsRepository
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.joda.time.DateTime
import org.robolectric.shadows.ShadowToast

/**
 * A team post's page (TeamPostDetailsFragment, TeamPostDetailsViewModel, TeamPostDetailsScreen), which
 * the team homepage's navigator opens over the posts tab for a post sub-page (here from the social
 * notifications' team homepage sub-page). The team posts' source is a stand-in that fails, so the
 * page says so, with "Try again"; a post that loads (its source swapped) shows its reaction counts, each
 * opening the post's reaction list (TeamPostReactionListFragment) over the homepage.
 */
@RunWith(StartRunner::class)
class TeamPostDetailsTest {

    private fun openPost(postId: String): Pair<TeamHomepageFragment, TeamPostDetailsFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val request = TeamSubPageNavRequest.PostInPostsTab(postId, TeamSubPageNavRequest.PostInPostsTab.SubPage.Details)
        val notifications = SocialNotificationsFragment().withArguments(
            NotificationsFragmentParameter(NavigationSource.SocialTeams, SubPageToOpen.TeamHomepageOnNotificationsList("team-1", request))
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(2500)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val page = homepage.childFragmentManager.fragments.filterIsInstance<TeamPostDetailsFragment>().single()
        assertTrue(page.isResumed)
        return homepage to page
    }

    @Test
    fun aTeamPostThatCantLoadSaysSoTriesAgainAndGoesBack() {
        val (homepage, page) = openPost("post-1")
        assertEquals(
            TeamPostDetailsViewModel.Parameter("post-1", TeamSubPageNavRequest.PostInPostsTab.SubPage.Details, PostDetailsOrigin.Teams, false),
            page.viewModel.parameter,
        )
        assertFalse(page.viewModel.viewState.value.shouldShowViewTeamButton)
        assertTrue(page.viewModel.viewState.value is TeamPostDetailsViewModel.ViewState.Error)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(page.requireView()))

        assertTrue(ComposeScreens.click(page.requireView(), "Try again"))
        AppStart.runMainLooper(500)
        assertTrue(page.viewModel.viewState.value is TeamPostDetailsViewModel.ViewState.Error)

        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(500)
        assertTrue(homepage.childFragmentManager.fragments.none { it is TeamPostDetailsFragment })
        assertTrue(homepage.isResumed)
    }

    @Test
    fun aBlankPostIdIsNotAskedForAndTheToastSaysSo() {
        val (_, page) = openPost(" ")
        assertEquals("Team post details invalid post id postId", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Something went wrong. Please try again."), ComposeScreens.texts(page.requireView()))
    }

    @Test
    fun aReactionCountOpensThePostsReactionsOverTheHomepage() {
        val (homepage, page) = openPost("post-1")
        val post = Post(null, "post-1", DateTime.now(), "team_post", 2, PostProperties.Default, null,
            listOf(PostEmojiReaction(EmojiReactionType.HEART, 3, null)), null)
        TeamPostDetailsViewModel::class.java.getDeclaredField("teamPostsRepository").apply { isAccessible = true }
            .set(page.viewModel, object : TeamPostsRepository by o.TeamPostsRepositoryStandIn() {
                override suspend fun fetchPost(teamId: String, postId: String) = ModerationResult.Success(post)
            })
        assertTrue(ComposeScreens.click(page.requireView(), "Try again"))
        AppStart.runMainLooper(500)
        assertEquals(listOf("team_post", "2", "HEART 3"), ComposeScreens.texts(page.requireView()))

        assertTrue(ComposeScreens.click(page.requireView(), "HEART 3"))
        AppStart.runMainLooper(1500)
        val list = homepage.childFragmentManager.findFragmentByTag(TeamPostReactionListFragment.fragmentTag) as TeamPostReactionListFragment
        assertTrue(list.isResumed)
        assertEquals(
            TeamPostReactionListViewModel.Parameter(PostOrComment.Post("post-1"), EmojiReactionType.HEART, FeedOrTeamPost.TeamPost),
            list.viewModel.parameter,
        )
        assertTrue(ComposeScreens.click(list.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertNull(homepage.childFragmentManager.findFragmentByTag(TeamPostReactionListFragment.fragmentTag))
    }
}
