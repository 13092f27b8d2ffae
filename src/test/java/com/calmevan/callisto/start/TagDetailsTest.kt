package com.calmevan.callisto.start

import android.content.Context
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import common.BaseUrlProvider
import common.GraphQLClient
import o.TagDetailQuery
import o.TagModalNavigator
import o.TagSearchRepositoryStandIn
import o.TagsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.TagDetailsFragmentDelegate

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

    /** A GraphQL client whose server answers the tag Runners with its one member ann (u1), added once [added] says so. */
    private fun answering(added: () -> Boolean) = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(("""{"data":{"tag":{"__typename":"Tag","totalInProgressWorkouts":0,"name":"Runners","followingCount":0,""" +
                """"hasAdded":${added()},"exists":true,"users":{"totalCount":1,"__typename":"UserPaginatedList","edges":""" +
                """[{"node":{"__typename":"User","id":"u1","username":"ann","followStatus":"none"}}],""" +
                """"pageInfo":{"hasNextPage":false,"endCursor":null}},"assets":{"detailBackgroundImage":null},""" +
                """"activeClasses":{"__typename":"ActiveTagClassesPaginatedList","edges":[],"pageInfo":{"hasNextPage":false}}}}}""")
                .toResponseBody("application/json".toMediaType()))
            .build()
    }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())

    /** The injected screen opened through the modal's navigator, but for the GraphQL server, which only [client] answers here. */
    private fun openLoaded(activity: FragmentActivity, client: GraphQLClient): TagDetailsFragment {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is TagDetailsFragment) f.delegate = TagDetailsFragmentDelegate(TagsRepository(client), TagSearchRepositoryStandIn())
            }
        }, true)
        TagModalNavigator(activity).showTagDetails("Runners")
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val screen = modal.childFragmentManager.findFragmentByTag("TagDetailsFragment") as TagDetailsFragment
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Tag details add") }
        return screen
    }

    /**
     * A loaded tag's add button sends the change (o.TagSearchRepositoryStandIn, which can't reach the
     * tags server here), then asks for the tag again: the button shows the new answer.
     */
    @Test
    fun theAddButtonSendsTheChangeThenAsksForTheTagAgain() {
        var requests = 0
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = openLoaded(activity, answering { ++requests > 1 })
        assertEquals(1, requests)

        screen.requireView().findViewById<Button>(Screens.id(activity, "add_remove_tag_button")).performClick()
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Tag details added") }
        assertEquals(2, requests)
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("ann"))
    }

    /** A member's row opens that member's profile over the details, in the modal; back closes the profile, not the details. */
    @Test
    fun aMembersRowOpensTheirProfileAndBackReturnsToTheTag() {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = openLoaded(activity, answering { false })
        val list = screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "tag_details_in_users_recycler"))
        assertEquals("ann", (list.getChildAt(0) as Button).text.toString())

        list.getChildAt(0).performClick()
        AppStart.runMainLooper(1000)
        val profile = screen.childFragmentManager.findFragmentById(Screens.id(activity, "profile_navigator_fragment_container_view"))
            as com.calmevan.profile.screen.ProfileFragment
        @Suppress("DEPRECATION")
        val parameter = profile.requireArguments().getParcelable<com.calmevan.profile.screen.ProfileParameter>(common.BaseViewModel.PARAMETER_KEY)
            as com.calmevan.profile.screen.ProfileParameter.OtherUserParam
        assertEquals("u1", parameter.userId)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(300)
        assertFalse(profile.isAdded)
        assertTrue(screen.isAdded)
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
