package com.calmevan.callisto.start

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.IOException
import app.ResourceProvider
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import com.google.android.material.tabs.TabLayout
import common.BaseUrlProvider
import common.GraphQLClient
import o.FailedPlan
import o.InstanceProvider
import o.TagItemsStore
import o.TagListViewModel
import o.TagModalNavigator
import o.TagSearchRepositoryStandIn
import o.TagsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.ExploreTagsType

/**
 * An explore tab (ExploreTagsFragment, injected through TagsDigitalModule + ExploreTagsFragmentModule,
 * its list o.FailedPlan over TagItemsEpoxyController with o.TagListViewModel) in the tags modal opened
 * by o.TagModalNavigator.showTagsModal, under the tags screen's explore tab: the explore container's
 * categories fail to load here, so its pager's page is put there as the pager puts it
 * (shared.ExploreTagsContainerDelegate: ExploreTagsFragment.newInstance(slug)). On resume the tab asks
 * the GraphQL server for its category's tags; the request fails on this machine, so the error card
 * shows. With the server as a test interceptor (failing once), the error card's try-again button asks
 * again, the tags are listed with their add buttons, and a tag's row opens its details in the modal.
 */
@RunWith(StartRunner::class)
class ExploreTagsListTest {

    private lateinit var activity: FragmentActivity

    /** Runs the main looper until the condition holds: the requests end on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
    }

    /** The explore tab as the tags modal's explore page would page it; [onAttached] sees it once injected. */
    private fun openTab(onAttached: (ExploreTagsFragment) -> Unit = {}): ExploreTagsFragment {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalNavigator(activity).showTagsModal()
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val tags = modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container")) as TagsFragment
        tags.requireView().findViewById<TabLayout>(Screens.id(activity, "tags_tab_layout")).getTabAt(1)!!.select()
        AppStart.runMainLooper(500)
        val explore = tags.childFragmentManager.fragments.filterIsInstance<ExploreTagsContainerFragment>().single { it.isResumed }
        explore.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = onAttached(f as ExploreTagsFragment)
        }, false)
        val pager = explore.requireView().findViewById<ViewPager>(Screens.id(activity, "explore_tags_view_pager"))
        pager.visibility = View.VISIBLE
        @Suppress("DEPRECATION")
        pager.adapter = object : FragmentStatePagerAdapter(explore.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 1
            override fun getItem(position: Int): Fragment = ExploreTagsFragment.newInstance(ExploreTagsType.POPULAR)
        }
        AppStart.runMainLooper(500)
        return explore.childFragmentManager.fragments.filterIsInstance<ExploreTagsFragment>().single { it.isResumed }
    }

    @Test
    fun aTabThatCantBeLoadedShowsTheErrorCard() {
        val tab = openTab()
        waitFor { AppStart.visibleTexts(tab.requireView()).isNotEmpty() }
        assertEquals(listOf("Error general", "Error button try again"), AppStart.visibleTexts(tab.requireView()))
    }

    @Test
    fun tryAgainAsksAgainThenTheTagsAreListedWithTheirAddButtonsAndARowOpensItsDetails() {
        var requests = 0
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            if (++requests == 1) throw IOException("no server here")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(("""{"data":{"tagBrowseCategory":{"tags":{"__typename":"TagPaginatedList","edges":[""" +
                    """{"node":{"__typename":"Tag","name":"Runners","followingCount":3,"hasAdded":false,"exists":true,""" +
                    """"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}}},""" +
                    """{"node":{"__typename":"Tag","name":"Climbers","followingCount":7,"hasAdded":true,"exists":true,""" +
                    """"users":{"totalCount":9},"assets":{"backgroundImage":{"location":"https://img/c.png"}}}}],""" +
                    """"pageInfo":{"hasNextPage":false,"endCursor":null}}}}}""").toResponseBody("application/json".toMediaType()))
                .build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        // The injected list, but for the GraphQL server, which only a test interceptor answers here.
        val tab = openTab { tab ->
            val store = TagItemsStore()
            val viewModel = TagListViewModel(TagsRepository(client), store, TagSearchRepositoryStandIn(), ExploreTagsType.POPULAR, tab)
            tab.delegate = FailedPlan(TagItemsEpoxyController(store), ResourceProvider(activity.resources, activity), InstanceProvider { viewModel })
        }
        val list = tab.requireView().findViewById<RecyclerView>(Screens.id(activity, "explore_tags_recycler"))
        waitFor { AppStart.visibleTexts(tab.requireView()).isNotEmpty() }
        assertEquals(listOf("Error network", "Error button try again"), AppStart.visibleTexts(tab.requireView()))
        assertEquals(1, requests)
        (list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(1).performClick()
        waitFor { AppStart.visibleTexts(tab.requireView()).size == 4 }
        assertEquals(2, requests)
        assertEquals(listOf("#Runners · 3", "+", "#Climbers · 7", "-"), AppStart.visibleTexts(tab.requireView()))

        (list.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup).getChildAt(0).performClick()
        AppStart.runMainLooper(1000)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val details = modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container"))
        assertTrue("shown: $details", details is TagDetailsFragment)
        assertEquals("Climbers", AppStart.visibleTexts(details!!.requireView()).first())
    }
}
