package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.google.android.material.tabs.TabLayout
import o.TagBrowseCategoryHeadersAndItemsQuery
import o.TagModalNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.ExploreTagsType

/**
 * The explore container, the tags screen's explore tab (its page from
 * modal.ExploreTagsFragmentProvider), reached through the tags modal's navigator
 * (o.TagModalNavigator.showTagsModal) and the tab: injected (TagsDigitalModule + ExploreTagsContainerFragmentModule), it asks the GraphQL
 * server for the browse categories, its tabs (o.TagBrowseCategoryHeadersAndItemsQuery through
 * o.TagsRepository); the request fails on this machine, so the error layout shows, whose try-again
 * button asks again and fails again.
 */
@RunWith(StartRunner::class)
class ExploreTagsContainerTest {

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun categoriesThatCantBeLoadedShowTheErrorLayoutAndTryAgain() {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalNavigator(activity).showTagsModal()
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val tags = modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container")) as TagsFragment
        tags.requireView().findViewById<TabLayout>(Screens.id(activity, "tags_tab_layout")).getTabAt(1)!!.select()
        AppStart.runMainLooper(500)
        val screen = tags.childFragmentManager.fragments.filterIsInstance<ExploreTagsContainerFragment>().single { it.isResumed }
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Tags error message") }
        assertEquals(listOf("Tags error message", "Tags error button text"), AppStart.visibleTexts(screen.requireView()))
        val tabs = screen.requireView().findViewById<View>(Screens.id(activity, "explore_tags_tab_layout"))
        assertEquals(View.GONE, tabs.visibility)

        screen.requireView().findViewById<View>(Screens.id(activity, "explore_error_retry_button")).performClick()
        AppStart.runMainLooper(100)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Tags error message") }
        assertEquals(listOf("Tags error message", "Tags error button text"), AppStart.visibleTexts(screen.requireView()))
    }

    /** The selected category's slug is sent; the four aliased categories are read with their fragment's fields, and the selected one's tags. */
    @Test
    fun theSelectedSlugIsSentAndTheFourCategoriesAreRead() {
        val query = TagBrowseCategoryHeadersAndItemsQuery(ExploreTagsType.FRIENDS)
        assertEquals(mapOf("categorySlug" to "FRIENDS"), query.variables(CustomScalarAdapters.Empty).valueMap)

        fun category(slug: String, name: String) =
            """{"__typename":"TagBrowseCategory","slug":"$slug","displayName":"$name","assets":{"icon":{"location":"https://img/$slug.png"}}}"""
        val response = query.parseJsonResponse(
            """{"data":{"featured":${category("FEATURED", "Featured")},"friends":${category("FRIENDS", "Friends")},""" +
                """"popular":${category("POPULAR", "Popular")},"trending":${category("TRENDING", "Trending")},""" +
                """"selected":{"tags":{"__typename":"TagPaginatedList","edges":[{"node":{"__typename":"Tag","name":"Runners",""" +
                """"followingCount":3,"hasAdded":false,"exists":true,"users":{"totalCount":40},""" +
                """"assets":{"backgroundImage":{"location":"https://img/r.png"}}}}],"pageInfo":{"hasNextPage":false,"endCursor":null}}}}}""")
        val data = response.dataAssertNoErrors
        assertEquals(ExploreTagsType.POPULAR, data.popular.tagBrowseCategoryItem.slug)
        assertEquals("Trending", data.trending.tagBrowseCategoryItem.displayName)
        assertEquals("https://img/FRIENDS.png", data.friends.tagBrowseCategoryItem.assets.icon.location)
        assertEquals("Runners", data.selected.tags.tagListItems.edges.single().node.cadence.name)
    }
}
