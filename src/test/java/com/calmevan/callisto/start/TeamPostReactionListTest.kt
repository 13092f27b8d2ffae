package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.FeedOrTeamPost
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.social.feed.posts.FeedPostsFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.ViewState

/**
 * A post's reaction list (TeamPostReactionListFragment, its view model and TeamPostReactionListContent),
 * shown from the feed posts screen as an opener of a post's reactions would. The posts' source
 * (shared.PostsRepositoryStandIn) fails here, so the list says so, with "Try again"; Close dismisses it.
 */
@RunWith(StartRunner::class)
class TeamPostReactionListTest {

    @Test
    fun theReactionsThatCantLoadSaySoAndTheListCloses() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val feed = FeedPostsFragment().withParameter(FeedPostsViewModel.Parameter("signed-in-user"))
        app.FragmentNavigator(activity).show(feed, "FeedPostsFragment")
        AppStart.runMainLooper(1500)

        TeamPostReactionListFragment.show(feed.childFragmentManager, FeedOrTeamPost.Feed, PostOrComment.Post("post-1"), EmojiReactionType.HEART)
        AppStart.runMainLooper(1500)
        val list = feed.childFragmentManager.findFragmentByTag(TeamPostReactionListFragment.fragmentTag) as TeamPostReactionListFragment
        assertTrue(list.isResumed)
        assertEquals(EmojiReactionType.HEART, list.viewModel.postReactionSummaryStore.selectedReactionType)
        assertTrue(list.viewModel.postReactionSummaryStore.counts.value is ViewState.Error)
        assertEquals(listOf("Reactions", "Close", "Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(list.requireView()))

        assertTrue(ComposeScreens.click(list.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertNull(feed.childFragmentManager.findFragmentByTag(TeamPostReactionListFragment.fragmentTag))
    }
}
