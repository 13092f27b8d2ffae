package com.calmevan.callisto.start

import com.apollographql.apollo3.api.Optional
import common.BaseUrlProvider
import common.GraphQLClient
import kotlinx.coroutines.runBlocking
import o.GetBookmarkedGymPlansListQuery
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The bookmarked gym plans page's query (o.GetBookmarkedGymPlansListQuery run through the app's GraphQL
 * client): it goes to the server with its document and limit (a cursor only when given), and its answer
 * is read into the query's records (the pagination response's edges with their gym plans, page info and
 * total); an answer of another type holds no page. The server is a test interceptor.
 */
class BookmarkedGymPlansQueryTest {

    private fun client(answer: String, sent: MutableList<String>) = GraphQLClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())

    @Test
    fun theAnswerIsReadIntoTheRecords() = runBlocking {
        val sent = mutableListOf<String>()
        val response = client("""{"data":{"gymBookmarks":{"__typename":"GymPlanPaginationResponse","edges":[
            {"cursor":"c1","gymPlan":{"__typename":"GymPlan","id":"g1","isTaken":false,"isBookmarked":true,"difficulty":"beginner",
            "publishedAt":1700000000,"name":"Upper body","numberOfMovementGroups":2,"numberOfMovements":8,
            "instructor":{"name":"Ann","assets":{"profileImage":{"location":"https://img.example/a.png"}}},"workoutType":"gym",
            "gymMovementGroups":[{"id":"mg1","name":"Warm up","movementGroupType":"circuit","displayTags":[{"slug":"s","value":"v"}],
            "gymMovements":[{"id":"m1","name":"Push up","reps":10,"isWeightTrackable":false,"suggestedTimeInSeconds":30}]}]}},
            {"cursor":"c2","gymPlan":{"__typename":"GymPlan","id":"g2","name":"Legs"}}],
            "pageInfo":{"startCursor":"c1","endCursor":"c2","hasNextPage":true,"hasPreviousPage":false},"totalCount":7}}}""", sent)
            .query(GetBookmarkedGymPlansListQuery(Optional.Absent, 20))
        assertTrue(sent.single(), sent.single().contains("query GetBookmarkedGymPlansList"))
        assertTrue(sent.single(), sent.single().contains("\"limit\":20"))
        assertFalse(sent.single(), sent.single().contains("\"cursor\""))
        val page = response.data!!.labeled.group!!
        assertEquals(7, page.count)
        assertEquals(listOf("c1", "c2"), page.items.map { it.name })
        assertEquals(listOf("Upper body", "Legs"), page.items.map { it.addr.address.name })
    }

    @Test
    fun aCursorIsSentAndAnotherTypeHoldsNoPage() = runBlocking {
        val sent = mutableListOf<String>()
        val response = client("""{"data":{"gymBookmarks":{"__typename":"GymPlanError"}}}""", sent)
            .query(GetBookmarkedGymPlansListQuery(Optional.Present("c2"), 20))
        assertTrue(sent.single(), sent.single().contains("\"cursor\":\"c2\""))
        assertEquals("GymPlanError", response.data!!.labeled.name)
        assertNull(response.data!!.labeled.group)
    }
}
