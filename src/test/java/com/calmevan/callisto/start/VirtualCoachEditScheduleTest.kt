package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.FeedbackRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteResponse
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody.SaveScheduleDay
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody.SaveScheduleDay.SaveScheduleSegment
import com.calmevan.virtualcoach.common.plans.api.dto.ScheduleActivityType
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule.PlanScheduleDay
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule.PlanScheduleDay.PlanDaySegment
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachSavePlanScheduleResponse
import com.calmevan.virtualcoach.common.plans.api.dto.WeeksNotesResponse
import com.calmevan.virtualcoach.planbrowse.api.dto.VirtualCoachPlanBrowseResponse
import com.calmevan.virtualcoach.plans.manageplan.schedule.EditScheduleEffects
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleFragment
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleViewModel
import com.calmevan.virtualcoach.plans.manageplan.schedule.VirtualCoachEditScheduleViewModel.Event
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.CoachPlanApi
import o.PlansRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The plan's edit-schedule screen (VirtualCoachEditScheduleFragment with its view model and Compose
 * content), shown in the started MainActivity as its openers (the coach's weekly plan page's navigator,
 * VirtualCoachHomeTest; nothing reached from the start opens that page) would: on the back stack. Its week comes from the coach's plan service, whose request fails
 * here, so it shows its error with try again; a saved week closes it with the service's message.
 * The moving rules run on a week that a test plan service answers.
 */
@RunWith(StartRunner::class)
class VirtualCoachEditScheduleTest {

    @Test
    fun failedLoadShowsTheErrorAndASavedWeekClosesTheScreen() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, VirtualCoachEditScheduleFragment(), "VirtualCoachEditScheduleFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, VirtualCoachEditScheduleFragment::class.java)
        assertNotNull("the edit-schedule screen is not shown: " + Screens.names(activity), screen)
        screen!!

        var texts = awaitError(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Edit schedule", ERROR, "Try again")))
        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        texts = awaitError(screen)
        assertTrue("try again does not load again: $texts", texts.contains(ERROR))

        runBlocking { EditScheduleEffects(screen).invoke(Event.Saved("Schedule saved")) }
        AppStart.runMainLooper(1000)
        assertEquals("Schedule saved", ShadowToast.getTextOfLatestToast())
        assertFalse("the screen stays after its week is saved: " + Screens.names(activity), screen.isAdded)
    }

    @Test
    fun aMovedWorkoutKeepsItsFirstDayAndSaveSendsTheWeek() {
        val api = TestPlanApi()
        val viewModel = VirtualCoachEditScheduleViewModel(PlansRepository(api))
        AppStart.runMainLooper(100)
        assertEquals(week.days, viewModel.state.value.days)

        // With nothing picked a day does nothing, and save waits for a change.
        viewModel.onDayClicked("tue")
        viewModel.save()
        AppStart.runMainLooper(100)
        assertNull(api.saved)

        viewModel.onSegmentClicked("mon", "ride-1")
        viewModel.onDayClicked("tue")
        viewModel.onSegmentClicked("tue", "ride-1")
        viewModel.onDayClicked("wed")
        val days = viewModel.state.value.days
        assertEquals(listOf("run-1"), days[0].segments.map { it.recId })
        assertTrue(days[1].segments.isEmpty())
        assertEquals("mon", days[2].segments.single().originalDaySlug)

        viewModel.save()
        AppStart.runMainLooper(100)
        assertEquals(
            SaveScheduleRequestBody(listOf(
                SaveScheduleDay("mon", null, listOf(SaveScheduleSegment("run-1", null))),
                SaveScheduleDay("tue", "rest-2", emptyList()),
                SaveScheduleDay("wed", null, listOf(SaveScheduleSegment("ride-1", "mon"))),
            )),
            api.saved,
        )
        assertEquals(Event.Saved("Saved"), nextEvent(viewModel))

        // Back on its first day it is no longer a moved workout.
        viewModel.onSegmentClicked("wed", "ride-1")
        viewModel.onDayClicked("mon")
        assertEquals(listOf("run-1", "ride-1"), viewModel.state.value.days[0].segments.map { it.recId })
        assertNull(viewModel.state.value.days[0].segments.last().originalDaySlug)
    }

    @Test
    fun aFailedSaveShowsTheErrorAndAPickedWorkoutIsLetGo() {
        val api = TestPlanApi(saveFails = true)
        val viewModel = VirtualCoachEditScheduleViewModel(PlansRepository(api))
        AppStart.runMainLooper(100)

        viewModel.onSegmentClicked("mon", "run-1")
        viewModel.onSegmentClicked("mon", "run-1")
        assertNull(viewModel.state.value.selected)
        viewModel.onSegmentClicked("mon", "run-1")
        viewModel.onDayClicked("mon")
        assertNull(viewModel.state.value.selected)
        assertFalse(viewModel.state.value.hasChanges)

        viewModel.onSegmentClicked("mon", "run-1")
        viewModel.onDayClicked("tue")
        viewModel.save()
        AppStart.runMainLooper(100)
        assertEquals(Event.ShowErrorToast, nextEvent(viewModel))
        assertFalse(viewModel.state.value.isSaving)
        assertTrue(viewModel.state.value.hasChanges)
    }

    private fun nextEvent(viewModel: VirtualCoachEditScheduleViewModel): Event =
        runBlocking { withTimeout(1000) { viewModel.events.first() } }

    private fun awaitError(screen: VirtualCoachEditScheduleFragment): List<String> {
        var texts = ComposeScreens.texts(screen.requireView())
        var i = 0
        while (i++ < 50 && !texts.contains(ERROR)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            texts = ComposeScreens.texts(screen.requireView())
        }
        return texts
    }

    private class TestPlanApi(private val saveFails: Boolean = false) : CoachPlanApi {
        var saved: SaveScheduleRequestBody? = null

        override suspend fun getPlanSchedule(): VirtualCoachPlanSchedule = week

        override suspend fun savePlanSchedule(body: SaveScheduleRequestBody): VirtualCoachSavePlanScheduleResponse {
            if (saveFails) throw IOException("offline")
            saved = body
            return VirtualCoachSavePlanScheduleResponse("Saved")
        }

        override suspend fun endPlan(body: EndPlanRequestBody) = throw UnsupportedOperationException()
        override suspend fun getManagePlanPreferences(source: String?) = throw UnsupportedOperationException()
        override suspend fun savePlanPreference(body: Map<String, List<String>>) = throw UnsupportedOperationException()
        override suspend fun markDaySegmentsAsComplete(body: MarkDaySegmentsAsCompleteRequestBody): MarkDaySegmentsAsCompleteResponse =
            throw UnsupportedOperationException()
        override suspend fun getWeeksNotes(): WeeksNotesResponse = throw UnsupportedOperationException()
        override suspend fun submitFeedback(body: FeedbackRequestBody) = throw UnsupportedOperationException()
        override suspend fun getPlanBrowse(planGoalSlug: String): VirtualCoachPlanBrowseResponse = throw UnsupportedOperationException()
        override suspend fun refreshPlans() = throw UnsupportedOperationException()
    }

    private companion object {
        const val ERROR = "Your schedule could not be loaded."

        fun segment(recId: String, focus: String) =
            PlanDaySegment(ScheduleActivityType.ACTIVE, focus, false, null, recId, null)

        val week = VirtualCoachPlanSchedule(
            "Build strength", null, "mon", false, false,
            listOf(
                PlanScheduleDay("Monday", "mon", "Monday", null, listOf(segment("ride-1", "Endurance"), segment("run-1", "Tempo"))),
                PlanScheduleDay("Tuesday", "tue", "Tuesday", "rest-2", emptyList()),
                PlanScheduleDay("Wednesday", "wed", "Wednesday", null, emptyList()),
            ),
        )
    }
}
