package com.calmevan.callisto.start

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.UserTagsViewModel
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.raltabex.dto.Relationship
import com.raltabex.dto.User
import com.calmevan.profile.screen.overview.OverviewFragment
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import common.BaseUrlProvider
import common.GraphQLClient
import graphql.UserTagsQuery
import o.OverviewPresenter
import o.TagModalNavigator
import o.TagsRepository
import o.checkOffset
import o.isNewlyReceivedPushStory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.OpenProfileHelper
import shared.UserTagsFragmentDelegate

/**
 * Another user's tags, opened through the tags modal's navigator (o.TagModalNavigator.showUserTags(name,
 * id), as a followed member's profile card's tags button calls it, o.OverviewPresenter): injected (TagsDigitalModule + UserTagsFragmentModule), it shows the
 * title and the user's name and asks the GraphQL server for that user's tags (graphql.UserTagsQuery
 * through o.TagsRepository); the request fails on this machine, so its list shows the error card,
 * whose try-again button asks again and fails again. With the server as a test interceptor, a tag's
 * row opens the tag's details in the tags modal.
 */
@RunWith(StartRunner::class)
class UserTagsTest {

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A followed member's full-screen profile (shared.OpenProfileHelper): its overview card's tags button. */
    private fun tapTheMembersCardTags(activity: FragmentActivity) {
        OpenProfileHelper(activity).openProfile(null, "user-2")
        AppStart.runMainLooper(1000)
        val page = fragments(activity.supportFragmentManager).filterIsInstance<OverviewFragment>().single()
        // The member's request fails here, so the card is given the member as the user store's answer would give them.
        val card = OverviewPresenter::class.java.getDeclaredField("userCard").apply { isAccessible = true }
            .get(page.delegate) as OverviewPresenter.UserCardAdapter
        card.show(app.UserProfile(User("user-2", null, null, 70.0, 180.0, "Ann", "Lee", "ann", "", null, null, null, 190,
            null, null, relationship = Relationship(Relationship.FOLLOWING)), false))
        waitFor { page.view?.findViewById<View>(app.R.id.profile_view_tags_button)?.isShown == true }
        val tags = page.requireView().findViewById<View>(app.R.id.profile_view_tags_button)
        assertTrue("the card shows no tags button", tags.isShown)
        tags.performClick()
    }

    @Test
    fun anotherUsersTagsThatCantBeLoadedShowTheErrorCardAndTryAgain() {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        tapTheMembersCardTags(activity)
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val screen = modal.childFragmentManager.findFragmentByTag("UserTagsFragment") as UserTagsFragment
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        val texts = AppStart.visibleTexts(screen.requireView())
        assertEquals("texts: $texts", listOf("Tab tool bar title", "Ann", "Error general", "Error button try again"), texts)

        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(Screens.id(activity, "user_tags_recycler"))
        (list.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(100)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("Error button try again"))
    }

    @Test
    fun aTagsRowOpensItsDetailsInTheTagsModal() {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(("""{"data":{"user":{"username":"ann","id":"user-2","userTags":{"allTags":[""" +
                    """{"isPrimary":true,"tag":{"__typename":"Tag","name":"Runners","followingCount":3,"hasAdded":false,"exists":true,""" +
                    """"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}}}]}}}}""")
                    .toResponseBody("application/json".toMediaType()))
                .build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        // The injected screen, but for the GraphQL server, which only a test interceptor answers here.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f !is UserTagsFragment) return
                val viewModel = UserTagsViewModel(TagsRepository(client)).apply { setArguments(f.arguments) }
                f.fragmentDelegate = UserTagsFragmentDelegate(checkOffset { viewModel })
            }
        }, true)
        TagModalNavigator(activity).showUserTags("Ann", "user-2")
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val screen = modal.childFragmentManager.findFragmentByTag("UserTagsFragment") as UserTagsFragment
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Runners") }
        assertEquals(listOf("Tab tool bar title", "Ann", "Runners"), AppStart.visibleTexts(screen.requireView()))

        screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "user_tags_recycler")).getChildAt(0).performClick()
        AppStart.runMainLooper(1000)
        val details = modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container"))
        assertTrue("shown: $details", details is TagDetailsFragment)
        assertEquals("Runners", AppStart.visibleTexts(details!!.requireView()).first())
    }

    /** The query sends the user's id; its answer's tags are read by name with their TagCommonInfo fields. */
    @Test
    fun theUsersIdIsSentAndTheServersAnswerIsReadIntoTheTags() {
        val query = UserTagsQuery(isNewlyReceivedPushStory.accessgetALLcp("user-2"))
        assertEquals(mapOf("userId" to "user-2"), query.variables(CustomScalarAdapters.Empty).valueMap)
        assertEquals(emptyMap<String, Any?>(), UserTagsQuery().variables(CustomScalarAdapters.Empty).valueMap)

        val response = query.parseJsonResponse(
            """{"data":{"user":{"username":"ann","id":"user-2","userTags":{"allTags":[""" +
                """{"isPrimary":true,"tag":{"__typename":"Tag","name":"Runners","followingCount":3,"hasAdded":false,"exists":true,""" +
                """"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}}}]}}}}""")
        val user = response.dataAssertNoErrors.node!!
        assertEquals(listOf("user-2", "ann"), listOf(user.id, user.username))
        val tag = user.nodes.options.single()
        assertTrue(tag.isPrimary)
        assertEquals(
            graphql.Cadence("Runners", 3, false, true, graphql.Cadence.Users(40),
                graphql.Cadence.Assets(graphql.Cadence.BackgroundImage("https://img/r.png"))),
            tag.entry.cadence)
    }
}
