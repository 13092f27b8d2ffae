package com.calmevan.callisto.start

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import app.RootViewFinder
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import common.BaseUrlProvider
import common.GraphQLClient
import o.ProgramsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.ProgressReportDelegate

/**
 * The progress report (ProgressReportFragment, view logic shared.ProgressReportDelegate), shown as the
 * program in progress screen's menu shows it (newLaunchedManually, by the program progress's id): it is
 * injected and asks the GraphQL server for the report (ProgressReportQuery); the request fails here, so
 * it shows the report's error; the toolbar's back closes it. Its button asks again: with a test
 * server's answer it shows the program's report; the view-program button shows for a completed
 * program and closes the report.
 */
@RunWith(StartRunner::class)
class ProgressReportTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun show(report: ProgressReportFragment): Pair<FragmentActivity, ProgressReportFragment> {
        AppStart.signIn("programs-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        Screens.showWithoutAnimations(activity, report, "ProgressReportFragment")
        settle()
        val shown = Screens.shown(activity, ProgressReportFragment::class.java)
        assertNotNull("the report is not shown: " + Screens.names(activity), shown)
        return activity to shown!!
    }

    private fun view(screen: ProgressReportFragment, name: String): View =
        screen.requireView().findViewById(Screens.id(screen.requireContext(), name))

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    @Test
    fun theFailedLoadShowsTheErrorAndTheToolbarClosesTheReport() {
        val (activity, report) = show(ProgressReportFragment.newLaunchedManually("progress-1", NavigationSource.ProgramsBrowseScreen))
        val texts = AppStart.visibleTexts(report.requireView())
        assertTrue(texts.toString(), texts.contains(text(activity, "progress_report_error_body_text")))
        assertFalse(view(report, "progress_report_content_container").isShown)

        val toolbar = view(report, "toolbar") as Toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        settle()
        assertNull("the toolbar's back does not close the report", Screens.shown(activity, ProgressReportFragment::class.java))
    }

    @Test
    fun tryAgainLoadsACompletedProgramsReportWhoseViewProgramButtonClosesIt() {
        val (activity, report) = show(ProgressReportFragment.newCompleted("progress-1", NavigationSource.ProgramsBrowseScreen))
        val sent = mutableListOf<String>()
        val answer = """{"data":{"programProgress":{"__typename":"ProgramProgress","id":"progress-1",
            "startDate":"2026-11-01T00:00:00Z","endDate":"2026-11-14T00:00:00Z",
            "program":{"id":"p-1","name":"Power Zone Builder","programMetaData":{"__typename":"ProgramMetaData","totalNumClasses":4}},
            "awardedAchievement":{"achievementTier":null,"numClassesCompleted":3},
            "weeklyProgress":[{"__typename":"BrileTorProgress","weekNumber":1,"status":"PREVIOUS","classesProgress":[{"status":"COMPLETED","classNumber":1},{"status":"COMPLETED","classNumber":2}]},
              {"__typename":"BrileTorProgress","weekNumber":2,"status":"PREVIOUS","classesProgress":[{"status":"COMPLETED","classNumber":1},{"status":"SKIPPED","classNumber":2}]}]}}}"""
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body((if (sent.size == 1) """{"errors":[{"message":"unavailable"}]}""" else answer).toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        report.delegate = ProgressReportDelegate(ProgramsRepository(client), FragmentNavigator(activity))
            .also { it.bind(RootViewFinder(report.requireView()), report) }
        settle()
        assertTrue(sent.single(), sent.single().contains("query ProgressReport") && sent.single().contains(""""prgrmProgressId":"progress-1""""))
        assertTrue("an answer without data does not show the error", view(report, "in_progress_program_error_container").isShown)
        view(report, "retry_button").performClick()
        settle()
        assertEquals("try again does not ask again", 2, sent.size)
        val texts = AppStart.visibleTexts(report.requireView())
        for (expected in listOf("Power Zone Builder", "Progress report · Nov 1 – Nov 14", "3 of 4 classes completed",
                "Week 1 · 2 of 2 classes completed", "Week 2 · 1 of 2 classes completed")) {
            assertTrue(texts.toString(), texts.contains(expected))
        }
        assertFalse(view(report, "in_progress_program_error_container").isShown)
        assertTrue("a completed program's report has no view-program button", view(report, "progress_report_continue_button").isShown)

        view(report, "progress_report_continue_button").performClick()
        settle()
        assertNull("view program does not close the report", Screens.shown(activity, ProgressReportFragment::class.java))
    }
}
