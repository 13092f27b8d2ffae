package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.common.dto.PostContext
import com.calmevan.social.feed.posts.FeedPostsFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import common.BoundViewModelProvider
import common.withParameter
import o.ConfirmationDialogWrapper
import o.ContentDeletionDialogWrapper
import o.FeedAuthor
import o.FeedItem
import o.FeedManager
import o.FeedPostsPage
import o.FeedPostsRepository
import o.FeedTeamImmutables
import o.FindFriendsUseCase
import o.FlagContentWrapper
import o.SuppressedMenuOptionsProvider
import o.TeamImmutables
import o.TeamSubscriptionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The member's feed of posts (FeedPostsFragment, FeedPostsViewModel, FeedPostsFragmentContent), shown in
 * the started MainActivity as an opener would, with the member's parameter (no screen that builds opens
 * it). Its source (o.FeedPostsRepositoryStandIn) fails here, so the feed says so, with "Try again".
 */
@RunWith(StartRunner::class)
class FeedPostsTest {

    private fun show(): Pair<FragmentActivity, FeedPostsFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val screen = FeedPostsFragment().withParameter(FeedPostsViewModel.Parameter("signed-in-user"))
        app.FragmentNavigator(activity).show(screen, "FeedPostsFragment")
        AppStart.runMainLooper(1500)
        return activity to screen
    }

    @Test
    fun theFeedThatCantLoadSaysSoAndTriesAgain() {
        val (activity, screen) = show()
        assertTrue("not shown: " + AppStart.shownFragments(activity), screen.isResumed)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(screen.requireView()))
        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(screen.requireView()))
    }

    /**
     * A test's own source answers; a post opens in its team's homepage on the posts tab, for the feed's
     * member; an id not in the feed opens nothing, and a post without its team fails.
     */
    @Test
    fun aLoadedPostOpensInItsTeamsHomepage() {
        val (activity, screen) = show()
        val injected = screen.boundViewModel.get()
        val toggles = (FeedPostsViewModel::class.java.getDeclaredField("feedManager").apply { isAccessible = true }
            .get(injected) as FeedManager).toggleSource
        val answered = object : FeedPostsRepository by o.FeedPostsRepositoryStandIn() {
            override suspend fun feedPage(userId: String, pageToken: String?, pageSize: Int) = FeedPostsPage(
                listOf(
                    FeedItem.Post("post-1", FeedAuthor("u-2", "Sam"), PostContext.TeamInfo("team-3", "Runners", ""), "Ran 5k"),
                    FeedItem.Post("post-2", FeedAuthor("u-4", "Ana"), PostContext.None, "Lifted"),
                ),
                null,
            )
        }
        val immutables = FeedTeamImmutables("signed-in-user")
        val viewModel = FeedPostsViewModel(
            FeedManager(answered, immutables, toggles), FindFriendsUseCase(), ConfirmationDialogWrapper(),
            ContentDeletionDialogWrapper(), FlagContentWrapper(),
            object : TeamSubscriptionSource, TeamImmutables by immutables {}, SuppressedMenuOptionsProvider(),
        )
        viewModel.setArguments(screen.arguments)
        screen.boundViewModel = BoundViewModelProvider { viewModel }
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        AppStart.runMainLooper(1000)
        assertEquals(listOf("Sam", "Ran 5k", "Ana", "Lifted"), ComposeScreens.texts(screen.requireView()))

        // This feed gathers the posts of the member's teams: a post without its team is an error.
        assertThrows(IllegalStateException::class.java) { viewModel.handlePostNavigation("post-2", o.PostSubPage.Details) }

        // An id that is not in the feed opens nothing.
        viewModel.handlePostNavigation("post-gone", o.PostSubPage.Details)
        AppStart.runMainLooper(500)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag))

        assertTrue(ComposeScreens.click(screen.requireView(), "Ran 5k"))
        AppStart.runMainLooper(1000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag)
        assertTrue("shown: " + AppStart.shownFragments(activity), homepage is TeamHomepageFragment)
        assertEquals(
            TeamHomepageViewModel.Parameter("team-3", "signed-in-user",
                TeamSubPageNavRequest.PostInPostsTab("post-1", TeamSubPageNavRequest.PostInPostsTab.SubPage.Details), false),
            homepage!!.requireArguments().getParcelable<TeamHomepageViewModel.Parameter>(common.BaseViewModel.PARAMETER_KEY),
        )
    }
}
