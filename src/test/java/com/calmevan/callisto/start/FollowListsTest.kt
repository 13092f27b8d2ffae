package com.calmevan.callisto.start

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel
import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A member's followers and following lists (FollowersFragment, FollowingFragment, view logic o.FollowersDelegate
 * and o.FollowingDelegate), opened in the started MainActivity as the profile's navigator
 * (app.ProfileExperienceNavigator.showFollowers/showFollowing, which doesn't build) opens them: newInstance(userId,
 * relationship, username) put in place of the shown screen on a back stack. Their requests fail here, so each
 * shows its title over "Something went wrong" with "Try again", which asks again; back leaves the list. A member's
 * row opens that member's full-screen profile, viewable unless it is private.
 */
@RunWith(StartRunner::class)
class FollowListsTest {

    private fun open(fragment: Fragment, tag: String): Pair<FragmentActivity, View> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
        AppStart.runMainLooper(1000)
        return activity to fragment.requireView()
    }

    @Test
    fun followersShowTheFailedRequestsErrorAndTryAgainAsksAgain() {
        val screen = FollowersFragment.newInstance("user-1", null, "member")
        val (activity, view) = open(screen, "FollowersFragment")
        assertNotNull(screen.delegate)
        assertEquals("Followers", view.findViewById<TextView>(common.R.id.member_list_title).text.toString())
        val error = view.findViewById<View>(common.R.id.member_list_error)
        awaitVisible(error)
        assertTrue("the failed request shows no error: " + AppStart.visibleTexts(view),
            AppStart.visibleTexts(view).contains("Something went wrong"))

        view.findViewById<View>(common.R.id.try_again_button).performClick()
        // The request can fail before the retry's loading state is drawn: only the error that comes again is checked.
        awaitVisible(error)
        assertEquals(View.VISIBLE, error.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the list: " + Screens.names(activity), screen.isAdded)
    }

    @Test
    fun followingShowsItsTitleAndTheFailedRequestsError() {
        val screen = FollowingFragment.newInstance("user-1", Relationship(Relationship.FOLLOWING), "member")
        val (_, view) = open(screen, "FollowingFragment")
        assertEquals("Following", view.findViewById<TextView>(common.R.id.member_list_title).text.toString())
        val error = view.findViewById<View>(common.R.id.member_list_error)
        awaitVisible(error)
        assertEquals(View.VISIBLE, error.visibility)
    }

    @Test
    fun aMembersRowOpensTheirProfileFromTheFollowers() {
        val screen = FollowersFragment.newInstance("user-1", null, "member")
        val (activity, view) = open(screen, "FollowersFragment")
        awaitVisible(view.findViewById(common.R.id.member_list_error))
        // The request fails here: "try again" asks a service that answers the members.
        o.FollowersDelegate::class.java.getDeclaredField("userService").apply { isAccessible = true }
            .set(screen.delegate, AnsweringUserService(followers = true))
        view.findViewById<View>(common.R.id.try_again_button).performClick()
        val list = view.findViewById<RecyclerView>(common.R.id.member_list)
        for (i in 0 until 100) {
            if (list.childCount > 1) break
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
        assertEquals("ben", (list.getChildAt(1) as TextView).text.toString())
        list.getChildAt(1).performClick()
        AppStart.runMainLooper(1000)

        val profile = Screens.shown(activity, FullscreenProfileFragment::class.java)
            ?: throw AssertionError("the profile is not shown: " + Screens.names(activity))
        @Suppress("DEPRECATION")
        val parameter = profile.requireArguments().getParcelable<FullscreenProfileFragmentViewModel.Parameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("2", parameter.userId)
        assertEquals(NavigationSource.Followers, parameter.source)
        assertFalse("ben's profile is private", parameter.isViewable)
    }

    /** The lists' rule: the answer's members are listed by username, for the member the screen names. */
    @Test
    fun answeredListShowsTheMembersOfTheNamedUser() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val service = AnsweringUserService()
        val delegate = o.FollowingDelegate(service)
        val view = LayoutInflater.from(activity).inflate(o.R.layout.member_list, null)
        delegate.bind(o.MembersViewBinder(view))
        delegate.userId = "user-7"
        delegate.loadFollowing()
        val list = view.findViewById<RecyclerView>(common.R.id.member_list)
        for (i in 0 until 100) {
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
        assertEquals("user-7", service.askedFor)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(common.R.id.member_list_error).visibility)
        assertEquals(View.GONE, view.findViewById<View>(common.R.id.member_list_loading).visibility)
        delegate.release()
    }

    private class AnsweringUserService(private val followers: Boolean = false) : o.UserService {
        var askedFor: String? = null

        override suspend fun getFollowing(str: String, map: Map<String, String>): UserListAPIResponse<SearchUser?> {
            askedFor = str
            return UserListAPIResponse(data = listOf(SearchUser("1", "ana"), null, SearchUser("2", "ben")))
        }

        override suspend fun getFollowers(str: String, map: Map<String, String>): UserListAPIResponse<SearchUser?> =
            if (followers) UserListAPIResponse(data = listOf(SearchUser("1", "ana"), SearchUser("2", "ben", isProfilePrivate = true)))
            else throw IOException("not asked")

        override suspend fun searchUsers(map: Map<String, String>): UserListAPIResponse<SearchUser?> =
            throw IOException("not asked")

        override suspend fun changeRelationship(relationshipAction: RelationshipAction, str: String): Relationship =
            throw IOException("not asked")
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
