package com.calmevan.callisto.start

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ResourceProvider
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import common.BaseUrlProvider
import common.GraphQLClient
import java.io.IOException
import o.FailedPlan
import o.InstanceProvider
import o.TagItemsStore
import o.TagListViewModel
import o.TagSearchRepositoryStandIn
import o.TagsRepository
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.ExploreTagsType

/**
 * The explore tab's list of tags as rows (o.FailedPlan, over TagItemsEpoxyController, with
 * o.TagListViewModel), bound to the tab's layout (fragment_explore) as the explore tab would bind it
 * (nothing that builds opens it): its category's tags, asked from the GraphQL server (a test
 * interceptor here), are listed with their add buttons; a failed request shows the error card, whose
 * try-again button asks again.
 */
@RunWith(StartRunner::class)
class ExploreTagsListTest {

    private fun open(interceptor: Interceptor): View {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val host = Fragment(Screens.res(activity, "layout", "fragment_explore"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor(interceptor).build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        val store = TagItemsStore()
        val viewModel = TagListViewModel(TagsRepository(client), store, TagSearchRepositoryStandIn(), ExploreTagsType.POPULAR, host)
        val list = FailedPlan(TagItemsEpoxyController(store), ResourceProvider(activity.resources, activity), InstanceProvider { viewModel })
        list.bind(host.requireView(), host)
        return host.requireView()
    }

    private fun waitForTexts(view: View, expected: List<String>) {
        repeat(50) {
            if (AppStart.visibleTexts(view) == expected) return
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
        assertEquals(expected, AppStart.visibleTexts(view))
    }

    @Test
    fun theCategorysTagsAreListedWithTheirAddButtons() {
        val view = open { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(("""{"data":{"tagBrowseCategory":{"tags":{"__typename":"TagPaginatedList","edges":[""" +
                    """{"node":{"__typename":"Tag","name":"Runners","followingCount":3,"hasAdded":false,"exists":true,""" +
                    """"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}}},""" +
                    """{"node":{"__typename":"Tag","name":"Climbers","followingCount":7,"hasAdded":true,"exists":true,""" +
                    """"users":{"totalCount":9},"assets":{"backgroundImage":{"location":"https://img/c.png"}}}}],""" +
                    """"pageInfo":{"hasNextPage":false,"endCursor":null}}}}}""").toResponseBody("application/json".toMediaType()))
                .build()
        }
        waitForTexts(view, listOf("#Runners · 3", "+", "#Climbers · 7", "-"))
    }

    @Test
    fun aFailedRequestShowsTheErrorCardWhoseButtonAsksAgain() {
        var requests = 0
        val view = open { requests++; throw IOException("no server here") }
        waitForTexts(view, listOf("Error network", "Error button try again"))
        assertEquals(1, requests)

        val recycler = view.findViewById<RecyclerView>(Screens.id(view.context, "explore_tags_recycler"))
        (recycler.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(1).let { (it as Button).performClick() }
        repeat(50) { if (requests < 2) { Thread.sleep(50); AppStart.runMainLooper(50) } }
        assertEquals(2, requests)
    }
}
