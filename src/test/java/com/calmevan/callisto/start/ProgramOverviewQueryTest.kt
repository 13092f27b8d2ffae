package com.calmevan.callisto.start

import common.BaseUrlProvider
import common.GraphQLClient
import kotlinx.coroutines.runBlocking
import o.ProgramsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The unjoined program details' data (o.ProgramsRepository.fetchProgramOverview): the ProgramOverview
 * query goes to the server with the program's id as its variable, and its answer is read into the
 * program's name, description and ProgramMetaDataInfo's number of classes (other fields skipped); an
 * answer without the program throws. The server is a test interceptor.
 */
class ProgramOverviewQueryTest {

    private fun repository(answer: String, sent: MutableList<String>) = ProgramsRepository(GraphQLClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))

    @Test
    fun theAnswerIsReadIntoTheProgram() = runBlocking {
        val sent = mutableListOf<String>()
        val program = repository("""{"data":{"program":{"id":"p-1","name":"Power Zone","assets":{"heroImage":null},
            "contentAvailability":"AVAILABLE","description":"Four weeks of rides.","programMetaData":{"__typename":
            "ProgramMetaData","daysPerWeek":3,"totalNumClasses":12},"instructors":[]}}}""", sent).fetchProgramOverview("p-1")
        assertTrue(sent.single(), sent.single().contains("query ProgramOverview"))
        assertTrue(sent.single(), sent.single().contains(""""prgrmId":"p-1""""))
        assertEquals("Power Zone", program.name)
        assertEquals("Four weeks of rides.", program.description)
        assertEquals(12, program.programMetaData.fragments.programMetaDataInfo.totalNumClasses)
    }

    @Test
    fun anAnswerWithoutTheProgramThrows() = runBlocking {
        val error = runCatching {
            repository("""{"data":{"program":null}}""", mutableListOf()).fetchProgramOverview("gone")
        }.exceptionOrNull()
        assertEquals("no program gone", error?.message)
    }
}
