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
 * The browse page's data (o.ProgramsRepository): the AvailablePrograms query goes to the server with
 * its document, and its answer is read into AvailableProgramsQuery's programs (the BrowseProgram
 * fragment's id and name, other fields skipped) and programs in progress (the ProgramProgressFragment's
 * id and program); an answer with errors and no data throws its first error. The server is a test
 * interceptor.
 */
class AvailableProgramsQueryTest {

    private fun repository(answer: String, sent: MutableList<String>) = ProgramsRepository(GraphQLClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))

    @Test
    fun theAnswerIsReadIntoTheProgramsAndTheirProgress() = runBlocking {
        val sent = mutableListOf<String>()
        val data = repository("""{"data":{"programs":[{"__typename":"Program","id":"p-1","name":"Power Zone",
            "contentAvailability":"AVAILABLE","programMetaData":{"duration":4,"totalNumClasses":12},"instructors":[],
            "assets":{"thumbnailImage":{"location":"https://img.example/p1.png"}}},{"__typename":"Program","id":"p-2",
            "name":"Strength"}],"progressOfPrograms":[{"__typename":"ProgramProgress","id":"pp-1","startDate":"2024-03-01",
            "program":{"__typename":"Program","id":"p-2","name":"Strength"},"weeklyProgress":[]}]}}""", sent).fetchPrograms()
        assertTrue(sent.single(), sent.single().contains("query AvailablePrograms"))
        assertEquals(listOf("p-1" to "Power Zone", "p-2" to "Strength"),
            data.programs.map { it.fragments.browseProgram.id to it.fragments.browseProgram.name })
        assertEquals("Program", data.programs[0].__typename)
        val progress = data.progressOfPrograms.single().fragments.programProgressFragment
        assertEquals("pp-1", progress.id)
        assertEquals("Strength", progress.program.name)
    }

    @Test
    fun anAnswerWithoutDataThrowsItsError() = runBlocking {
        val error = runCatching {
            repository("""{"errors":[{"message":"not signed in"}]}""", mutableListOf()).fetchPrograms()
        }.exceptionOrNull()
        assertEquals("not signed in", error?.message)
    }
}
