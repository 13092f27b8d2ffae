package com.calmevan.callisto.start

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Shadows
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationParameter
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalParameter
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorParameter
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportParameter
import com.google.android.material.tabs.TabLayout
import common.BaseUrlProvider
import common.BaseViewModel
import common.GraphQLClient
import o.InProgressProgramDelegate
import o.ProgramsRepository
import o.ReportKind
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
import org.robolectric.shadows.ShadowPopupMenu
import shared.ProgramType

/**
 * The program in progress screen (InProgressProgramFragment, view logic o.InProgressProgramDelegate),
 * shown as its openers (o.ProgramNavigator.openInProgress, app.ProgramsLauncher.showInProgress, which
 * don't build) show it, by the program progress's id: it is injected and, once resumed, asks the GraphQL
 * server for the progress (ProgramStatusQuery); the request fails here, so it shows the programs error.
 * Its button asks again: with a test server's answer it shows the program, its week pages
 * (InProgressBrileTorFragment, view logic o.BrileTorViewDelegate) and its menu.
 */
@RunWith(StartRunner::class)
class InProgressProgramTest {

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun show(tv: Boolean = false): Pair<FragmentActivity, InProgressProgramFragment> {
        AppStart.signIn("programs-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        if (tv) Shadows.shadowOf(activity.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        Screens.showWithoutAnimations(activity,
            InProgressProgramFragment.newInstance("progress-1", ProgramType.DEFAULT, NavigationSource.ProgramsBrowseScreen),
            "InProgressProgramFragment")
        settle()
        val screen = Screens.shown(activity, InProgressProgramFragment::class.java)
        assertNotNull("the screen is not shown: " + Screens.names(activity), screen)
        return activity to screen!!
    }

    private fun view(screen: InProgressProgramFragment, name: String): View =
        screen.requireView().findViewById(Screens.id(screen.requireContext(), name))

    private fun text(activity: FragmentActivity, name: String) = activity.getString(Screens.res(activity, "string", name))

    /** Shows the screen with its delegate over a test server that gives [answers] in turn (the last one again). */
    private fun showAnswered(sent: MutableList<String>, vararg answers: String, tv: Boolean = false): Pair<FragmentActivity, InProgressProgramFragment> {
        val (activity, screen) = show(tv)
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answers[minOf(sent.size, answers.size) - 1].toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        screen.delegate = InProgressProgramDelegate(ProgramsRepository(client), FragmentNavigator(activity))
            .also { it.bindView(screen.requireView(), screen); it.loadContent() }
        settle()
        return activity to screen
    }

    private fun answer(statuses: List<String>) = """{"data":{"programProgress":{"__typename":"ProgramProgress","id":"progress-1",
        "startDate":"2026-12-01T00:00:00Z","endDate":"2026-12-21T00:00:00Z","program":{"id":"p-1","name":"Power Zone Builder",
        "assets":null,"description":"Three weeks.","instructors":[],"programSchedule":{"weeks":[""" +
        statuses.mapIndexed { i, status ->
            """{"id":"w${i + 1}","description":"","weekNumber":${i + 1},"weekProgress":{"__typename":"BrileTorProgress","weekNumber":${i + 1},"status":"$status","seen":true},"days":[""" +
                """{"dayNumber":1,"classes":[{"id":"c${i + 1}a","classNumber":1,"classProgress":{"status":"TAKEN","programClass":""" +
                """{"id":"pc","classNumber":1,"raltabexClassId":"r1","raltabexClass":{"__typename":"OnDemandInstructorClass","title":"Ride ${i + 1}A"}}}}]},""" +
                """{"dayNumber":2,"classes":[{"id":"c${i + 1}b","classNumber":2,"classProgress":null}]}]}"""
        }.joinToString(",") + "]}}}}}"

    @Test
    fun theFailedLoadShowsTheErrorAndTheToolbarClosesTheScreen() {
        val (activity, screen) = show()
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue(texts.toString(), texts.contains(text(activity, "programs_error_body_text")))
        assertTrue(texts.toString(), texts.contains(text(activity, "programs_error_button_text")))
        assertFalse("the menu shows without a program", view(screen, "in_progress_program_overflow_icon").isShown)
        assertFalse(view(screen, "in_progress_program_content_container").isShown)

        val toolbar = view(screen, "toolbar") as Toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        settle()
        assertNull("the toolbar's back does not close the screen: " + Screens.names(activity),
            Screens.shown(activity, InProgressProgramFragment::class.java))
    }

    @Test
    fun tryAgainLoadsTheProgramWhoseWeekPagesAndMenuOpenTheDetailsTheLeaveConfirmationAndTheReport() {
        val sent = mutableListOf<String>()
        val (activity, screen) = showAnswered(sent, """{"errors":[{"message":"unavailable"}]}""", answer(listOf("PREVIOUS", "CURRENT", "FUTURE")))
        assertTrue(sent.single(), sent.single().contains("query ProgramStatus"))
        assertTrue(sent.single(), sent.single().contains(""""prgrmProgressId":"progress-1""""))
        assertTrue("an answer without data does not show the error", view(screen, "in_progress_program_error_container").isShown)
        view(screen, "retry_button").performClick()
        settle()
        assertEquals("try again does not ask again", 2, sent.size)
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue(texts.toString(), texts.contains("Power Zone Builder"))
        assertTrue(texts.toString(), texts.contains("3 weeks · Dec 1 – Dec 21"))
        val tabs = view(screen, "in_progress_program_tabs") as TabLayout
        assertEquals(listOf("Week 1", "Week 2", "Week 3"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("the current week is not selected", 1, tabs.selectedTabPosition)
        assertFalse(view(screen, "in_progress_program_error_container").isShown)

        val page = screen.childFragmentManager.fragments.filterIsInstance<InProgressBrileTorFragment>().single { it.isResumed }
        assertEquals(InProgressBrileTorParameter("progress-1", "w2", 2, NavigationSource.ProgramsBrowseScreen),
            page.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY))
        val pageTexts = AppStart.visibleTexts(page.requireView())
        assertTrue(pageTexts.toString(), pageTexts.contains("Ride 2A"))
        assertFalse(pageTexts.toString(), pageTexts.contains("Ride 1A"))
        page.requireView().findViewById<View>(Screens.id(screen.requireContext(), "in_progress_program_week_recommended_schedule_button")).performClick()
        settle()
        val schedule = screen.childFragmentManager.findFragmentByTag("RecommendedScheduleModalFragment")
        assertNotNull("the recommended schedule is not shown", schedule)
        val scheduleParameter = schedule!!.requireArguments().getParcelable<ViewModelParameter>(BaseViewModel.PARAMETER_KEY)
            as RecommendedScheduleModalParameter.InProgressProgram
        assertEquals("Power Zone Builder", scheduleParameter.programName)
        assertEquals(2, scheduleParameter.progress)

        view(screen, "in_progress_program_overflow_icon").performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(Screens.id(screen.requireContext(), "program_details_menu_item"), 0)
        settle()
        val details = screen.childFragmentManager.findFragmentByTag("JoinedProgramDetailsModalFragment") as JoinedProgramDetailsModalFragment?
        assertNotNull("the details modal is not shown", details)
        val detailsParameter = details!!.requireArguments().getParcelable<ViewModelParameter>(BaseViewModel.PARAMETER_KEY) as JoinedProgramDetailsModalParameter
        assertEquals("p-1", detailsParameter.programId)
        assertEquals(2, detailsParameter.position)

        view(screen, "in_progress_program_overflow_icon").performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(Screens.id(screen.requireContext(), "leave_program_menu_item"), 0)
        settle()
        val leave = screen.childFragmentManager.findFragmentByTag("LeaveProgramConfirmationModalFragment")
        assertNotNull("the leave confirmation is not shown", leave)
        assertEquals(LeaveProgramConfirmationParameter("progress-1", 2), leave!!.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY))

        view(screen, "in_progress_program_overflow_icon").performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(Screens.id(screen.requireContext(), "progress_report_menu_item"), 0)
        settle()
        val report = Screens.shown(activity, ProgressReportFragment::class.java)
        assertNotNull("the progress report is not shown: " + Screens.names(activity), report)
        assertEquals(ProgressReportParameter("progress-1", NavigationSource.ProgramsBrowseScreen, ReportKind.LAUNCHED_MANUALLY_BY_USER),
            report!!.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY))
    }

    /** Under TV UI mode the weeks show as a focusable list instead of tabs; focus moves the dimming between the overview and the week's page, and the progress report button opens the report. */
    @Test
    fun onTvTheWeeksAreAFocusableListAndTheButtonOpensTheProgressReport() {
        val (activity, screen) = showAnswered(mutableListOf(), answer(listOf("PREVIOUS", "CURRENT", "FUTURE")), tv = true)
        assertFalse(view(screen, "in_progress_program_tabs").isShown)
        val weeks = view(screen, "week_tab_recycler") as RecyclerView
        assertEquals(listOf("Week 1", "Week 2", "Week 3"), (0 until weeks.childCount).map { (weeks.getChildAt(it) as TextView).text.toString() })
        val pager = view(screen, "in_progress_viewpager") as ViewPager
        assertEquals(1, pager.currentItem)
        weeks.getChildAt(2).performClick()
        settle()
        assertEquals("a week's row does not show its page", 2, pager.currentItem)

        assertTrue(weeks.getChildAt(0).requestFocusFromTouch())
        assertEquals(0.4f, pager.alpha)
        val button = view(screen, "progress_report_button")
        assertTrue(button.requestFocus())
        assertEquals(1.0f, view(screen, "program_overview_content").alpha)
        assertEquals(0.4f, pager.alpha)
        button.performClick()
        settle()
        val report = Screens.shown(activity, ProgressReportFragment::class.java)
        assertNotNull("the progress report is not shown: " + Screens.names(activity), report)
    }

    @Test
    fun withoutACurrentWeekTheLastIsSelected() {
        val (_, screen) = showAnswered(mutableListOf(), answer(listOf("PREVIOUS", "PREVIOUS")))
        assertEquals(1, (view(screen, "in_progress_program_tabs") as TabLayout).selectedTabPosition)
    }
}
