package com.calmevan.callisto.start

import common.BaseUrlProvider
import common.GraphQLClient
import kotlinx.coroutines.runBlocking
import o.CompletedProgramsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The completed programs page's data (o.CompletedProgramsRepository): the CompletedPrograms query
 * goes to the server with its document, and its answer is read field by field into
 * CompletedProgramsQuery's records (program, achievement tier through the AchievementTier
 * fragment, dates); an answer with errors and no data throws its first error. The server is a test
 * interceptor.
 */
class CompletedProgramsQueryTest {

    private fun repository(answer: String, sent: MutableList<String>) = CompletedProgramsRepository(GraphQLClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))

    @Test
    fun theAnswerIsReadIntoTheRecords() = runBlocking {
        val sent = mutableListOf<String>()
        val records = repository("""{"data":{"completedPrograms":[{"id":"cp-1","program":{"id":"p-1","name":"Power Zone",
            "programMetaData":{"totalNumClasses":12},"assets":{"thumbnailImage":{"location":"https://img.example/p1.png"}}},
            "awardedAchievement":{"achievementTier":{"__typename":"ProgramAchievementTier","assets":{"color":{"hexCode":"#FFD700"},
            "badgeImage":{"location":"https://img.example/gold.png"}},"tierName":"Gold","numClassesRequired":10,"badgeName":"Gold badge",
            "badgeDescription":"Ten classes"},"awardedAt":"2024-03-01T10:00:00.000Z","numClassesCompleted":11},
            "endDate":"2024-03-02T00:00:00.000Z"}]}}""", sent).completedPrograms()
        assertTrue(sent.single(), sent.single().contains("query CompletedPrograms"))
        val record = records.single()
        assertEquals("cp-1", record.title)
        assertEquals("p-1", record.pinned.key)
        assertEquals("Power Zone", record.pinned.tag)
        assertEquals(12, record.pinned.metaData.value)
        assertEquals("https://img.example/p1.png", record.pinned.link.label.text)
        assertEquals("Gold", record.stamped.option.value.label())
        assertEquals(10, record.stamped.option.value.count())
        assertEquals("https://img.example/gold.png", record.stamped.option.value.imageUrl())
        assertEquals(11, record.stamped.count)
        assertEquals(DateTime.parse("2024-03-01T10:00:00.000Z").millis, record.stamped.time.millis)
        assertEquals(DateTime.parse("2024-03-02T00:00:00.000Z").millis, record.time.millis)
    }

    @Test
    fun anAnswerWithoutDataThrowsItsError() = runBlocking {
        val error = runCatching {
            repository("""{"errors":[{"message":"not signed in"}]}""", mutableListOf()).completedPrograms()
        }.exceptionOrNull()
        assertEquals("not signed in", error?.message)
    }
}
