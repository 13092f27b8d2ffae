package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.dto.posts.comments.Comment
import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.feed.post.details.FeedPostDetailsFragment
import com.calmevan.social.feed.post.details.FeedPostDetailsViewModel
import com.calmevan.social.feed.posts.FeedPostsFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import com.calmevan.social.team.post.details.PostDetailsState
import common.BoundViewModelProvider
import common.withParameter
import kotlinx.coroutines.runBlocking
import o.CommentsPage
import o.ConfirmationDialogWrapper
import o.ContentDeletionDialogWrapper
import o.FeedItem
import o.FeedManager
import o.FeedPostsPage
import o.FeedPostsRepository
import o.FeedTeamImmutables
import o.FindFriendsUseCase
import o.FlagContentWrapper
import o.ModerationResult
import o.SuppressedMenuOptionsProvider
import o.TeamImmutables
import o.TeamSubscriptionSource
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * A post's own page (FeedPostDetailsFragment, FeedPostDetailsViewModel, FeedPostDetailsContainer),
 * opened from the member's feed (FeedPostsFragment's navigation) for a feed item of its own page.
 * The social service's client (o.FeedPostsRepositoryStandIn) fails here, so the page says so.
 */
@RunWith(StartRunner::class)
class FeedPostDetailsTest {

    private class Feed(val items: List<FeedItem>) : FeedPostsRepository by o.FeedPostsRepositoryStandIn() {
        override suspend fun feedPage(userId: String, pageToken: String?, pageSize: Int) = FeedPostsPage(items, null)
    }

    /** The feed shown with a test's own source, its item [postId] opened as a tap on it does. */
    private fun openFromFeed(postId: String): Pair<FragmentActivity, FeedPostDetailsFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val feed = FeedPostsFragment().withParameter(FeedPostsViewModel.Parameter("signed-in-user"))
        app.FragmentNavigator(activity).show(feed, "FeedPostsFragment")
        AppStart.runMainLooper(1000)
        val toggles = (FeedPostsViewModel::class.java.getDeclaredField("feedManager").apply { isAccessible = true }
            .get(feed.boundViewModel.get()) as FeedManager).toggleSource
        val immutables = FeedTeamImmutables("signed-in-user")
        val viewModel = FeedPostsViewModel(
            FeedManager(Feed(listOf(FeedItem.Detail(postId))), immutables, toggles), FindFriendsUseCase(),
            ConfirmationDialogWrapper(), ContentDeletionDialogWrapper(), FlagContentWrapper(),
            object : TeamSubscriptionSource, TeamImmutables by immutables {}, SuppressedMenuOptionsProvider(),
        )
        viewModel.setArguments(feed.arguments)
        feed.boundViewModel = BoundViewModelProvider { viewModel }
        activity.supportFragmentManager.beginTransaction().detach(feed).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(feed).commitNow()
        AppStart.runMainLooper(1000)
        viewModel.handlePostNavigation(postId, o.PostSubPage.Details)
        AppStart.runMainLooper(1500)
        val page = activity.supportFragmentManager.findFragmentByTag(FeedPostDetailsFragment.TAG)
        assertTrue("shown: " + AppStart.shownFragments(activity), page is FeedPostDetailsFragment && page.isResumed)
        return activity to page as FeedPostDetailsFragment
    }

    @Test
    fun aPostThatCantLoadSaysSoTriesAgainAndGoesBack() {
        val (activity, page) = openFromFeed("post-9")
        assertEquals(FeedPostDetailsViewModel.Parameter("post-9"), page.viewModel.parameter)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(page.requireView()))
        assertTrue(ComposeScreens.click(page.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(page.requireView()))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(FeedPostDetailsFragment.TAG))
    }

    /** A blank post id is the member's mistake: the page says the id is invalid, in a toast. */
    @Test
    fun aBlankPostIdShowsTheInvalidIdToast() {
        ShadowToast.reset()
        openFromFeed(" ")
        assertEquals("Team post details invalid post id  ", ShadowToast.getTextOfLatestToast())
    }

    /** A count in thousands or millions keeps its first decimal: 1300 shows as 1.3, not 1.2. */
    @Test
    fun largeCountsKeepTheirFirstDecimal() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val counts = app.CountFormatter(app.ResourceProvider(context.resources, context))
        assertEquals("Activity feed highfive label thousands 1.3", counts.format(1300))
        assertEquals("Activity feed highfive label millions 1.3", counts.format(1_300_000))
    }

    private val author = FeedUserInfo(userId = "u-2", username = "sam", imageUrl = "")

    private fun post(comments: Int) = Post(
        null, "post-9", DateTime(0), "USER_POST", comments,
        PostProperties.TeamUserPost(body = "Ran 5k", userInfo = TeamMemberPreview(userId = "u-2", username = "sam", firstName = "Sam", imageUrl = ""), isAdmin = false),
        null, emptyList(), listOf(Post.Permission.CommentDelete),
    )

    /** A service that answers the post and its comments, and deletes comments when [deletes]. */
    private class Service(val post: Post, val comments: List<Comment>, val deletes: Boolean) :
        FeedPostsRepository by o.FeedPostsRepositoryStandIn() {
        override suspend fun getPost(postId: String) = ModerationResult.Success(post)
        override suspend fun comments(postId: String, pageToken: String?, pageSize: Int) = CommentsPage(comments, null)
        override suspend fun deleteComment(postId: String, commentId: String) =
            if (deletes) ModerationResult.Success(Unit) else ModerationResult.Failure(java.io.IOException("offline"))
    }

    private fun swapService(page: FeedPostDetailsFragment, service: FeedPostsRepository): PostDetailsState {
        val viewModel = page.viewModel
        FeedPostDetailsViewModel::class.java.getDeclaredField("feedRepository").apply { isAccessible = true }.set(viewModel, service)
        val factory = FeedPostDetailsViewModel::class.java.getDeclaredField("commentsPagingSourceFactory").apply { isAccessible = true }.get(viewModel)
        factory.javaClass.getDeclaredField("repository").apply { isAccessible = true }.set(factory, service)
        return FeedPostDetailsViewModel::class.java.getDeclaredField("commentsStore").apply { isAccessible = true }.get(viewModel) as PostDetailsState
    }

    /**
     * A post that loads shows its author, text and count, and pages its comments in; a comment whose deletion fails
     * comes back and the count stays, one that is deleted leaves and lowers the count.
     */
    @Test
    fun aLoadedPostPagesItsCommentsAndDeletesOne() {
        val (_, page) = openFromFeed("post-9")
        val comment = Comment("c-1", DateTime(0), author, "Nice run", null, emptyList(), null)
        val store = swapService(page, Service(post(1), listOf(comment), deletes = false))
        assertTrue(ComposeScreens.click(page.requireView(), "Try again"))
        AppStart.runMainLooper(1500)
        // The count as app.CountFormatter writes it (its placeholder text).
        assertEquals(listOf("sam", "Ran 5k", "Activity feed highfive label hundreds 1"), ComposeScreens.texts(page.requireView()).take(3))
        // The shown post's comments were paged into the page's store.
        assertEquals("Nice run", store.getComment("c-1")!!.comment.text)

        val viewModel = page.viewModel
        val postsStore = FeedPostDetailsViewModel::class.java.getDeclaredField("postsStore").apply { isAccessible = true }.get(viewModel) as o.DefaultTeamDelegate

        assertTrue(runBlocking { viewModel.deleteComment("c-1") } is ModerationResult.Failure)
        assertEquals(false, store.getComment("c-1")!!.isDeleted)
        assertEquals(1, postsStore.getPost("post-9")!!.commentCount)

        swapService(page, Service(post(1), listOf(comment), deletes = true))
        assertTrue(runBlocking { viewModel.deleteComment("c-1") } is ModerationResult.Success)
        AppStart.runMainLooper(500)
        assertEquals(true, store.getComment("c-1")!!.isDeleted)
        assertEquals(0, postsStore.getPost("post-9")!!.commentCount)
        assertEquals("", postsStore.getPost("post-9")!!.commentCountText)
        assertEquals("The comment was deleted", ShadowToast.getTextOfLatestToast())
    }
}
