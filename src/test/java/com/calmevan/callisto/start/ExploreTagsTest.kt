package com.calmevan.callisto.start

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment
import o.TagBrowseCategoryItemsQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.ExploreTagsType

/**
 * One explore tab, opened as the explore container's pager opens it (shared.ExploreTagsContainerDelegate:
 * ExploreTagsFragment.newInstance(slug), a page a category, once the categories load, which fails
 * here): injected (TagsDigitalModule +
 * ExploreTagsFragmentModule), it asks the GraphQL server for its category's tags on resume
 * (o.TagBrowseCategoryItemsQuery through o.TagsRepository); the request fails on this machine, so
 * its list shows the error card, whose try-again button asks again and fails again.
 */
@RunWith(StartRunner::class)
class ExploreTagsTest {

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun anExploreTabThatCantBeLoadedShowsTheErrorCardAndTriesAgain() {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = ExploreTagsFragment.newInstance(ExploreTagsType.POPULAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        AppStart.runMainLooper(500)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertEquals(listOf("Error general", "Error button try again"), AppStart.visibleTexts(screen.requireView()))

        val list = screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "explore_tags_recycler"))
        (list.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(100)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("Error button try again"))
    }

    /** The category's slug (and a cursor only when given) is sent; the answer's tag edges are read with their TagCommonInfo fields. */
    @Test
    fun theSlugIsSentAndTheServersAnswerIsReadIntoTheTags() {
        val query = TagBrowseCategoryItemsQuery(ExploreTagsType.TRENDING)
        assertEquals(mapOf("categorySlug" to "TRENDING"), query.variables(CustomScalarAdapters.Empty).valueMap)

        val response = query.parseJsonResponse(
            """{"data":{"tagBrowseCategory":{"tags":{"__typename":"TagPaginatedList","edges":[{"node":""" +
                """{"__typename":"Tag","name":"Runners","followingCount":3,"hasAdded":false,"exists":true,""" +
                """"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}}}],""" +
                """"pageInfo":{"hasNextPage":true,"endCursor":"c1"}}}}}""")
        val tags = response.dataAssertNoErrors.tagBrowseCategory.tags.tagListItems
        assertEquals("Runners", tags.edges.single().node.cadence.name)
        assertEquals(o.TagListItems.PageInfo(true, "c1"), tags.pageInfo)
    }
}
