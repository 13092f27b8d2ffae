package com.calmevan.callisto.start

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment
import com.apollographql.apollo3.api.parseJsonResponse
import common.BaseUrlProvider
import common.GraphQLClient
import o.MyTagsViewModel
import o.TagsQuery
import o.TagsRepository
import o.checkOffset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import shared.MyTagsFragmentDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The my-tags screen, added as the tags screen's first tab adds it (its MyTagsFragmentProvider):
 * injected (TagsDigitalModule), it asks the GraphQL server for the signed-in user's tags (TagsQuery
 * through o.TagsRepository); the request fails on this machine, so its list shows the error card,
 * whose try-again button asks again and fails again. A tag's row opens the tag's details in the tags
 * modal (o.TagModalNavigator), opening the modal when none is shown.
 */
@RunWith(StartRunner::class)
class MyTagsTest {

    private lateinit var activity: FragmentActivity

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun theTagsThatCantBeLoadedShowTheErrorCardAndTryAgain() {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = MyTagsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        AppStart.runMainLooper(500)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        val texts = AppStart.visibleTexts(screen.requireView())
        assertEquals("texts: $texts", listOf("Error general", "Error button try again"), texts)

        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(Screens.id(activity, "my_tags_recycler"))
        (list.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(100)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("Error button try again"))
    }

    @Test
    fun aTagsRowOpensItsDetailsInTheTagsModal() {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val host = Fragment(Screens.res(activity, "layout", "fragment_my_tags"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(("""{"data":{"user":{"username":"ann","id":"u1","remainingTagSlotCount":9,"userTags":{"allTags":[""" +
                    """{"isPrimary":true,"tag":{"name":"Runners","followingCount":3,"users":{"totalCount":40},""" +
                    """"assets":{"backgroundImage":{"location":"https://img/r.png"}}}}]}}}}""").toResponseBody("application/json".toMediaType()))
                .build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        val viewModel = MyTagsViewModel(TagsRepository(client))
        MyTagsFragmentDelegate(checkOffset { viewModel }).bindView(host.requireView(), host)
        waitFor { AppStart.visibleTexts(host.requireView()) == listOf("Runners") }
        assertEquals(listOf("Runners"), AppStart.visibleTexts(host.requireView()))

        host.requireView().findViewById<RecyclerView>(Screens.id(activity, "my_tags_recycler")).getChildAt(0).performClick()
        AppStart.runMainLooper(1000)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val details = modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container"))
        assertTrue("shown: $details", details is TagDetailsFragment)
        assertEquals("Runners", AppStart.visibleTexts(details!!.requireView()).first())
    }

    /** TagsQuery's response adapter reads the fields by name, in any order, past ones it doesn't select. */
    @Test
    fun theServersAnswerIsReadIntoTheQuerysTags() {
        val response = TagsQuery().parseJsonResponse(
            """{"data":{"user":{"username":"ann","id":"u1","remainingTagSlotCount":8,"userTags":{"allTags":[""" +
                """{"tag":{"name":"Runners","followingCount":3,"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}},"isPrimary":true},""" +
                """{"isPrimary":false,"tag":{"followingCount":0,"name":"Early","users":{"totalCount":2},"assets":{"backgroundImage":{"location":"l2"}},"extra":1}}]}}}}""")
        val user = response.dataAssertNoErrors.user!!
        assertEquals(listOf("u1", "ann"), listOf(user.id, user.username))
        assertEquals(8, user.remainingTagSlotCount)
        val tags = user.userTags.allTags
        assertEquals(listOf("Runners" to true, "Early" to false), tags.map { it.tag.name to it.isPrimary })
        assertEquals(TagsQuery.Tag("Runners", 3, TagsQuery.Level(40), TagsQuery.Wrapper(TagsQuery.NamedValue("https://img/r.png"))), tags[0].tag)

        // No user: the data holds none (the screen then shows no tags).
        assertNull(TagsQuery().parseJsonResponse("""{"data":{"user":null}}""").dataAssertNoErrors.user)
    }
}
