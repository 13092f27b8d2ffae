package com.calmevan.callisto.start

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import o.TagDetailQuery
import o.TagModalNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The tag details screen, opened through the tags modal's navigator (o.TagModalNavigator.showTagDetails,
 * as a my-tags row opens it: the modal opened with the tags screen, the details put over it on the
 * modal's back stack): injected (TagsDigitalModule), it names the tag and asks the GraphQL server for
 * it (o.TagDetailQuery through o.TagsRepository); the request fails on this machine, so the error
 * shows with try again, which asks again; back takes the screen off the back stack, back to the tags screen.
 */
@RunWith(StartRunner::class)
class TagDetailsTest {

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun aTagThatCantBeLoadedShowsItsNameAndTheErrorAndBackClosesIt() {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalNavigator(activity).showTagDetails("Runners")
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val screen = modal.childFragmentManager.findFragmentByTag("TagDetailsFragment") as TagDetailsFragment
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertEquals(listOf("Runners", "Error general", "Error button try again"), AppStart.visibleTexts(screen.requireView()))

        val list = screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "tag_details_in_users_recycler"))
        (list.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(100)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("Error button try again"))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(300)
        assertFalse(screen.isAdded)
        assertTrue(modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container")) is TagsFragment)
    }

    /** The tag's name is sent; the answer's tag is read with its common info (the users' count merged with their list). */
    @Test
    fun theNameIsSentAndTheServersAnswerIsReadIntoTheTag() {
        val query = TagDetailQuery("Runners")
        assertEquals(mapOf("tagName" to "Runners"), query.variables(CustomScalarAdapters.Empty).valueMap)

        val response = query.parseJsonResponse(
            """{"data":{"tag":{"__typename":"Tag","totalInProgressWorkouts":2,"name":"Runners","followingCount":3,""" +
                """"hasAdded":true,"exists":true,"users":{"totalCount":40,"__typename":"UserPaginatedList","edges":""" +
                """[{"node":{"__typename":"User","id":"u1","username":"ann","followStatus":"none"}}],""" +
                """"pageInfo":{"hasNextPage":false,"endCursor":null}},"assets":{"detailBackgroundImage":null},""" +
                """"activeClasses":{"__typename":"ActiveTagClassesPaginatedList","edges":[],"pageInfo":{"hasNextPage":false}}}}}""")
        val tag = response.dataAssertNoErrors.tag!!
        assertEquals(o.TagDetailCommonInfo("Runners", 3, true, o.TagDetailCommonInfo.Users(40)), tag.tagDetailCommonInfo)
        assertEquals(listOf("ann"), tag.users.tagDetailUserList.edges.map { it.node.tagUserInfo.username })
        assertEquals(2, tag.totalInProgressWorkouts)

        assertNull(query.parseJsonResponse("""{"data":{"tag":null}}""").dataAssertNoErrors.tag)
    }
}
