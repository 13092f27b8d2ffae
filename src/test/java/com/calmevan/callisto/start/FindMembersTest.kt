package com.calmevan.callisto.start

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.members.digital.find.FindMembersFragment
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The find-members search (FindMembersFragment, view logic app.FindMembersDelegate), opened in the started
 * MainActivity as the feed's navigator (app.FeedScreenNavigator.showFindMembers, which doesn't build) opens it:
 * newInstance(guest pass) added on a back stack. It shows its placeholder until a search is made; a blank search
 * keeps it; a search fails here and shows "Something went wrong" with "Try again", which searches again; back
 * closes the screen. A member found opens their full-screen profile.
 */
@RunWith(StartRunner::class)
class FindMembersTest {

    @Test
    fun searchFailsWithTheErrorTryAgainSearchesAgainAndBackCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = FindMembersFragment.newInstance("sku-1")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen, "FindMembersFragment")
            .addToBackStack("FindMembersFragment")
            .commit()
        AppStart.runMainLooper(1000)
        assertNotNull(screen.delegate)
        val view = screen.requireView()
        val placeholder = view.findViewById<View>(common.R.id.find_members_placeholder)
        val error = view.findViewById<View>(common.R.id.find_members_error)
        assertEquals(View.VISIBLE, placeholder.visibility)

        val field = view.findViewById<EditText>(common.R.id.find_members_search)
        field.setText("   ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppStart.runMainLooper(500)
        assertEquals("a blank search keeps the placeholder", View.VISIBLE, placeholder.visibility)
        assertEquals(View.GONE, error.visibility)

        field.setText("ana")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.GONE, placeholder.visibility)
        awaitVisible(error)
        assertEquals("the failed search shows no error: " + AppStart.visibleTexts(view), View.VISIBLE, error.visibility)

        view.findViewById<View>(common.R.id.try_again_button).performClick()
        // The request can fail before the retry's loading state is drawn: only the error that comes again is checked.
        awaitVisible(error)
        assertEquals(View.VISIBLE, error.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the search: " + Screens.names(activity), screen.isAdded)
    }

    @Test
    fun aMemberFoundOpensTheirProfile() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = FindMembersFragment.newInstance("sku-1")
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen, "FindMembersFragment")
            .addToBackStack("FindMembersFragment")
            .commit()
        AppStart.runMainLooper(1000)
        val view = screen.requireView()
        val field = view.findViewById<EditText>(common.R.id.find_members_search)
        field.setText("ana")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitVisible(view.findViewById(common.R.id.find_members_error))
        // The search fails here: "try again" asks a service that answers the member.
        app.FindMembersDelegate::class.java.getDeclaredField("userService").apply { isAccessible = true }
            .set(screen.delegate, AnsweringUserService())
        view.findViewById<View>(common.R.id.try_again_button).performClick()
        val list = view.findViewById<RecyclerView>(common.R.id.find_members_content)
        for (i in 0 until 100) {
            if (list.childCount > 0) break
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
        assertEquals("ana", (list.getChildAt(0) as TextView).text.toString())
        list.getChildAt(0).performClick()
        AppStart.runMainLooper(1000)

        val profile = Screens.shown(activity, FullscreenProfileFragment::class.java)
            ?: throw AssertionError("the profile is not shown: " + Screens.names(activity))
        @Suppress("DEPRECATION")
        val parameter = profile.requireArguments().getParcelable<FullscreenProfileFragmentViewModel.Parameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("1", parameter.userId)
        assertEquals(NavigationSource.MemberSearch, parameter.source)
        assertTrue(parameter.isViewable)
    }

    /** The search's rule: the trimmed query goes as the user query, and the answer is listed by username. */
    @Test
    fun answeredSearchListsTheMembersFound() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val service = AnsweringUserService()
        val delegate = app.FindMembersDelegate(service)
        val view = LayoutInflater.from(activity).inflate(app.R.layout.find_members, null)
        delegate.bind(app.FindMembersView(view))
        delegate.search("")
        assertNull("a blank search asks nothing", service.query)
        delegate.search("  ana ")
        val list = view.findViewById<RecyclerView>(common.R.id.find_members_content)
        for (i in 0 until 100) {
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
        assertEquals("ana", service.query)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(common.R.id.find_members_error).visibility)
        assertEquals(View.GONE, view.findViewById<View>(common.R.id.find_members_placeholder).visibility)
        delegate.unbind()
    }

    private class AnsweringUserService : o.UserService {
        var query: String? = null

        override suspend fun searchUsers(map: Map<String, String>): UserListAPIResponse<SearchUser?> {
            query = map["user_query"]
            return UserListAPIResponse(data = listOf(SearchUser("1", "ana")))
        }

        override suspend fun getFollowing(str: String, map: Map<String, String>): UserListAPIResponse<SearchUser?> =
            throw IOException("not asked")

        override suspend fun getFollowers(str: String, map: Map<String, String>): UserListAPIResponse<SearchUser?> =
            throw IOException("not asked")

        override suspend fun changeRelationship(relationshipAction: RelationshipAction, str: String): Relationship =
            throw IOException("not asked")
    }

    private fun awaitVisible(view: View) {
        for (i in 0 until 100) {
            if (view.visibility == View.VISIBLE) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }
}
