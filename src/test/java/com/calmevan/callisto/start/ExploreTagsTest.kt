package com.calmevan.callisto.start

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import o.TagBrowseCategoryItemsQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.ExploreTagsType

/**
 * The explore tab's query (o.TagBrowseCategoryItemsQuery, which o.TagsRepository.exploreTags sends for
 * the tab's category); the tab itself runs in ExploreTagsListTest.
 */
@RunWith(StartRunner::class)
class ExploreTagsTest {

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
