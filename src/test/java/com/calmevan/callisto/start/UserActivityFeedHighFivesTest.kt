package com.calmevan.callisto.start

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import io.reactivex.Single
import o.RelationshipService
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveFollowStatus
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragmentViewModelParameter
import common.UserActivityFeedHighFivesFragmentViewModel
import common.UserActivityFeedHighFivesFragmentViewModel.HighFiveUsersState
import java.io.IOException
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The list of members who high-fived a feed post (UserActivityFeedHighFivesFragment, view logic
 * shared.UserActivityFeedHighFivesFragmentDelegate), opened over the signed-in user's feed tab as the feed's
 * navigator (app.FeedScreenNavigator.showHighFives, from a post's high-five count: UserActivityFeedTest) opens
 * it: newInstance(member, post time, count) shown as a dialog under its tag. Its request fails here, so it
 * shows its count over the network error card, whose refresh asks again; the close button dismisses it.
 */
@RunWith(StartRunner::class)
class UserActivityFeedHighFivesTest {

    @Test
    fun highFivesOpenOverTheFeedAndShowTheFailedRequest() {
        val (activity, screen) = openHighFives()
        assertTrue(screen.isAdded)
        assertTrue("not shown as a dialog", screen.showsDialog && screen.dialog!!.isShowing)
        assertNotNull(screen.delegate)

        val view = screen.requireView()
        assertEquals("3 high fives", view.findViewById<TextView>(common.R.id.highfive_title).text.toString())
        val error = view.findViewById<View>(common.R.id.error_container)
        awaitVisible(error)
        val texts = AppStart.visibleTexts(view)
        assertTrue("texts: $texts", texts.contains(activity.getString(common.R.string.activity_feed_network_error_title)))
        assertEquals(View.GONE, view.findViewById<View>(common.R.id.high_five_users_recycler_view).visibility)

        view.findViewById<View>(common.R.id.list_error_item_button).performClick()
        AppStart.runMainLooper(100)
        awaitVisible(error)
        assertEquals(View.VISIBLE, error.visibility)

        view.findViewById<View>(common.R.id.high_five_close).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("close leaves the list: " + AppStart.shownFragments(activity), screen.isAdded)
    }

    /** A member's follow button follows them (the relationship service asked to follow) and then reads "Following". */
    @Test
    fun followButtonFollowsTheMember() {
        val (activity, screen) = openHighFives()
        val asked = mutableListOf<RelationshipAction>()
        val row = answeredRow(screen) { action -> asked += action; Single.just(Relationship(Relationship.FOLLOWING)) }
        val follow = row.getChildAt(1)
        assertEquals(activity.getString(app.StringsR.string.follow), AppStart.visibleTexts(follow).single())
        follow.performClick()
        for (i in 0 until 50) { AppStart.runMainLooper(100); if (asked.isNotEmpty()) break }
        Thread.sleep(200)  // the answer reaches the main thread from the request's thread
        AppStart.runMainLooper(500)
        assertEquals(listOf(RelationshipAction("member-ana", RelationshipAction.FOLLOW)), asked)
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue("texts: $texts", texts.contains(activity.getString(app.StringsR.string.following)))
    }

    /** A member's row closes the list and opens that member's full-screen profile (shared.OpenProfileHelper). */
    @Test
    fun memberRowOpensTheirProfile() {
        val (activity, screen) = openHighFives()
        answeredRow(screen) { throw AssertionError("no follow asked") }.performClick()
        AppStart.runMainLooper(1000)
        assertFalse(screen.isAdded)
        val profile = activity.supportFragmentManager.findFragmentById(app.R.id.fragment_container_view)
        assertTrue("no profile; shown: " + AppStart.shownFragments(activity), profile is FullscreenProfileFragment)
        assertEquals("member-ana", profile!!.requireArguments()
            .getParcelable<FullscreenProfileFragmentViewModel.Parameter>(common.BaseViewModel.PARAMETER_KEY)!!.userId)
    }

    /** The list opened over the signed-in user's feed tab, as the feed's navigator shows it. */
    private fun openHighFives(): Pair<FragmentActivity, UserActivityFeedHighFivesFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentById(app.R.id.fragment_container_view) as Fragment
        shell.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(o.R.id.nav_bar)
            .selectedItemId = o.R.id.userActivityFeedFragment
        AppStart.runMainLooper(1000)
        val feed = shell.childFragmentManager.findFragmentByTag(UserActivityFeedFragment.TAG)
        assertTrue("the feed is not opened; shown: " + AppStart.shownFragments(activity), feed is UserActivityFeedFragment)

        val screen = UserActivityFeedHighFivesFragment.newInstance("user-1", DateTime(2026, 12, 1, 8, 0), 3)
        screen.show(feed!!.parentFragmentManager, UserActivityFeedHighFivesFragment.tag)
        AppStart.runMainLooper(1000)
        return activity to screen
    }

    /**
     * The request fails here, so the test answers the list (ana, not followed) through its own repository,
     * with the view logic bound again on the running screen, and follow requests to [follow]; ana's row.
     */
    private fun answeredRow(screen: UserActivityFeedHighFivesFragment, follow: (RelationshipAction) -> Single<Relationship>): ViewGroup {
        val ana = HighFiveUser("member-ana", "ana", null, null, false, HighFiveFollowStatus.NONE, null)
        val viewModel = UserActivityFeedHighFivesFragmentViewModel(object : o.HighFiveUsersRepository {
            override suspend fun getHighFiveUsers(createdAt: DateTime, userId: String) = listOf(ana)
        })
        viewModel.setArguments(screen.requireArguments())
        val relationships = object : RelationshipService {
            override fun changeRelationship(relationshipAction: RelationshipAction, detailsHeader: String?) = follow(relationshipAction)
        }
        shared.UserActivityFeedHighFivesFragmentDelegate({ viewModel }, relationships).onViewCreated(shared.ViewWrapper(screen.requireView()), screen)
        val list = screen.requireView().findViewById<RecyclerView>(common.R.id.high_five_users_recycler_view)
        awaitVisible(list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return list.getChildAt(0) as ViewGroup
    }

    /** The list's rule: it asks for the members who high-fived the post that its parameter names, and lists them. */
    @Test
    fun answeredRequestListsTheMembersOfTheNamedPost() {
        AppStart.launch(AppStart.intentFor("main"), 1000)
        val createdAt = DateTime(2026, 12, 1, 8, 0)
        val asked = mutableListOf<Pair<DateTime, String>>()
        val answer = listOf(HighFiveUser("2", "ana", null, null, false, HighFiveFollowStatus.NONE, null))
        val viewModel = UserActivityFeedHighFivesFragmentViewModel(object : o.HighFiveUsersRepository {
            override suspend fun getHighFiveUsers(createdAt: DateTime, userId: String): List<HighFiveUser> {
                asked += createdAt to userId
                if (asked.size == 1) throw IOException("offline")
                return answer
            }
        })
        viewModel.setArguments(Bundle().apply {
            putParcelable(common.BaseViewModel.PARAMETER_KEY, UserActivityFeedHighFivesFragmentViewModelParameter("user-7", createdAt, 1))
        })
        viewModel.loadHighFiveUsers()
        AppStart.runMainLooper(100)
        assertTrue(viewModel.highFiveUsers.value is HighFiveUsersState.Failed)

        viewModel.loadHighFiveUsers()
        AppStart.runMainLooper(100)
        assertEquals(listOf(createdAt to "user-7", createdAt to "user-7"), asked)
        assertEquals(HighFiveUsersState.Loaded(answer), viewModel.highFiveUsers.value)
        assertEquals(1, viewModel.highFiveCount)
    }

    /** The request runs off the main thread: waits (up to 10 s) for its answer to reach the screen. */
    private fun awaitVisible(view: View) {
        for (i in 0 until 100) {
            if (view.visibility == View.VISIBLE) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }
}
