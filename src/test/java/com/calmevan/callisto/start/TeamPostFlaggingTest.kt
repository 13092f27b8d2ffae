package com.calmevan.callisto.start

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.feed.dto.post.comments.FlagCommentRequestBody
import com.calmevan.social.feed.dto.post.comments.FlagPostRequestBody
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.flagging.FlagContentRepository
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.posts.TeamPostsFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.ModerationResult
import common.TeamPostsRepository
import common.TeamsRepository
import common.withArguments
import java.io.IOException
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * Flagging a team post from the team homepage's posts tab (reached as TeamHomepageTest and TeamPostsTest
 * reach it): a member's post that may be flagged offers "Flag", which opens the flag-content sheet over the
 * homepage; once flagged, the homepage's content deletion confirmation asks whether to ban the author, and
 * a ban asks for confirmation before its request, which fails here (the teams' stand-in), so the general
 * error shows. The posts' and flagging's services are not in this build: the test answers them.
 */
@RunWith(StartRunner::class)
class TeamPostFlaggingTest {

    private val author = TeamMemberPreview(userId = "user-9", username = "rider42", firstName = "Rider", imageUrl = "")
    private val flags = mutableListOf<Any>()
    private var banRequests = 0

    private fun post(id: String, body: String, permissions: List<Post.Permission>) = Post(
        null, id, DateTime(0), "USER_POST", 0, PostProperties.TeamUserPost(body, userInfo = author, isAdmin = false), null,
        emptyList(), permissions,
    )

    private fun setField(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aFlaggedPostAsksToBanItsAuthorAndABanNeedsConfirming() {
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
        setField(posts.viewModel, "postsRepository", object : TeamPostsRepository {
            override suspend fun fetchPosts(teamId: String) = ModerationResult.Success(listOf(
                post("post-1", "Hello team", listOf(Post.Permission.PostFlag)),
                post("post-2", "Not flaggable", listOf(Post.Permission.CommentCreate)),
            ))
            override suspend fun fetchPost(teamId: String, postId: String) = ModerationResult.Failure(IOException("unused"))
        })
        val banHelper = homepage.viewModel.teamMemberBanHelper
        val standIn = o.TeamsRepositoryStandIn()
        setField(banHelper, "teamsRepository", object : TeamsRepository by standIn {
            override suspend fun deleteUser(teamId: String, userId: String) = standIn.deleteUser(teamId, userId).also { banRequests++ }
        })
        assertTrue(ComposeScreens.click(posts.requireView(), "Try again"))
        AppStart.runMainLooper(500)
        // The tab's Compose view isn't laid out again here after its state changes (the list stays unmeasured): lay it out.
        ((posts.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        assertEquals(listOf("New post", "Hello team", "Flag", "Not flaggable"), ComposeScreens.texts(posts.requireView()))

        // Flagged, then the ban is not confirmed: nothing is banned and nothing is said.
        val toasts = ShadowToast.shownToastCount()
        flagThePostAndAskToBan(homepage, posts)
        confirmation(homepage).let { (it.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() }
        AppStart.runMainLooper(500)
        assertEquals(listOf<Any>(FlagPostRequestBody("post-1", "signed-in-user", com.calmevan.social.dto.flagging.ContentFlagType.HATE_SPEECH)), flags)
        assertEquals(0, banRequests)
        assertEquals(toasts, ShadowToast.shownToastCount())

        // Flagged again, and the ban confirmed: its request fails, so the general error shows.
        flagThePostAndAskToBan(homepage, posts)
        confirmation(homepage).let { (it.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        waitFor { banRequests == 1 && ShadowToast.shownToastCount() > toasts }
        assertEquals(1, banRequests)
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    private fun confirmation(homepage: TeamHomepageFragment): ConfirmationModalFragment {
        AppStart.runMainLooper(500)
        val modal = homepage.childFragmentManager.findFragmentByTag(ConfirmationModalFragment.TAG) as ConfirmationModalFragment
        assertTrue(modal.dialog!!.isShowing)
        return modal
    }

    /** "Flag" on the post, a reason, "Flag" and "Done" in the sheet; then "Remove and ban" in the deletion confirmation. */
    private fun flagThePostAndAskToBan(homepage: TeamHomepageFragment, posts: TeamPostsFragment) {
        assertTrue(ComposeScreens.click(posts.requireView(), "Flag"))
        AppStart.runMainLooper(1000)
        val sheet = homepage.childFragmentManager.fragments.filterIsInstance<FlagContentFragment>().single()
        setField(sheet.viewModel, "repository", object : FlagContentRepository {
            override suspend fun flagPost(body: FlagPostRequestBody) { flags.add(body) }
            override suspend fun flagComment(body: FlagCommentRequestBody) { flags.add(body) }
        })
        assertTrue(ComposeScreens.click(sheet.requireView(), "Hate speech"))
        AppStart.runMainLooper(500)
        assertTrue(ComposeScreens.click(sheet.requireView(), "Flag"))
        waitFor { ComposeScreens.texts(sheet.requireView()).contains("Done") }
        assertTrue(ComposeScreens.click(sheet.requireView(), "Done"))
        AppStart.runMainLooper(1000)
        val deletion = homepage.childFragmentManager.fragments.filterIsInstance<ContentDeletionConfirmationFragment>().single()
        val texts = ComposeScreens.texts(deletion.requireView())
        assertTrue("the deletion confirmation is not shown: $texts",
            texts.contains("The post was deleted") && texts.contains("Also remove rider42 from the team and ban them?"))
        assertTrue(ComposeScreens.click(deletion.requireView(), "Remove and ban"))
    }
}
