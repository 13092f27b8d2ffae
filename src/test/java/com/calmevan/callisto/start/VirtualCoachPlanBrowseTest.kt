package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.kinetic.dto.KineticIconData
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.FeedbackRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteResponse
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.ScheduleActivityType
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachSavePlanScheduleResponse
import com.calmevan.virtualcoach.common.plans.api.dto.WeeklyPlanScheduleDay
import com.calmevan.virtualcoach.common.plans.api.dto.WeeksNotesResponse
import com.calmevan.virtualcoach.planbrowse.VirtualCoachPlanBrowseArgs
import com.calmevan.virtualcoach.planbrowse.VirtualCoachPlanBrowseFragment
import com.calmevan.virtualcoach.planbrowse.api.dto.PlanStatus
import com.calmevan.virtualcoach.planbrowse.api.dto.PlanView
import com.calmevan.virtualcoach.planbrowse.api.dto.VirtualCoachPlanBrowseResponse
import common.withViewModelParameter
import java.io.IOException
import o.CoachPlanApi
import o.PlansRepository
import o.VirtualCoachPlanBrowseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The coach's plan browse screen (VirtualCoachPlanBrowseFragment with its view model and Compose
 * content), shown in the started MainActivity as an opener would (nothing that builds opens it): its
 * arguments as the bound parameter, on the back stack. The goal's plan comes from the coach's plan
 * service, whose request fails here, so it shows its error with try again; close leaves it.
 */
@RunWith(StartRunner::class)
class VirtualCoachPlanBrowseTest {

    @Test
    fun failedLoadShowsTheErrorWithTryAgainAndCloseLeaves() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val fragment = VirtualCoachPlanBrowseFragment()
            .withViewModelParameter(VirtualCoachPlanBrowseArgs(NavigationSource.None, "build-strength"))
        Screens.showWithoutAnimations(activity, fragment, "VirtualCoachPlanBrowseFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, VirtualCoachPlanBrowseFragment::class.java)
        assertNotNull("the plan browse screen is not shown: " + Screens.names(activity), screen)
        screen!!

        var texts = awaitError(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Close", ERROR, "Try again")))
        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        texts = awaitError(screen)
        assertTrue("try again does not load again: $texts", texts.contains(ERROR))

        assertTrue(ComposeScreens.click(screen.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertFalse("the screen stays after close: " + Screens.names(activity), screen.isAdded)
    }

    @Test
    fun theGoalsPlanIsAskedForAndAFailedLoadIsTriedAgain() {
        val api = TestPlanApi()
        val viewModel = VirtualCoachPlanBrowseViewModel(VirtualCoachPlanBrowseArgs(NavigationSource.None, "lose-weight"), PlansRepository(api))
        AppStart.runMainLooper(100)
        assertEquals(listOf("lose-weight"), api.asked)
        assertTrue(viewModel.state.value.loadFailed)
        assertNull(viewModel.state.value.plan)

        viewModel.load()
        AppStart.runMainLooper(100)
        assertEquals(listOf("lose-weight", "lose-weight"), api.asked)
        assertFalse(viewModel.state.value.isLoading)
        assertFalse(viewModel.state.value.loadFailed)
        assertEquals(plan, viewModel.state.value.plan)
    }

    private fun awaitError(screen: VirtualCoachPlanBrowseFragment): List<String> {
        var texts = ComposeScreens.texts(screen.requireView())
        var i = 0
        while (i++ < 50 && !texts.contains(ERROR)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            texts = ComposeScreens.texts(screen.requireView())
        }
        return texts
    }

    /** Fails the first request, then answers the plan. */
    private class TestPlanApi : CoachPlanApi {
        val asked = mutableListOf<String>()

        override suspend fun getPlanBrowse(planGoalSlug: String): VirtualCoachPlanBrowseResponse {
            asked += planGoalSlug
            if (asked.size == 1) throw IOException("offline")
            return plan
        }

        override suspend fun endPlan(body: EndPlanRequestBody) = throw UnsupportedOperationException()
        override suspend fun getManagePlanPreferences(source: String?) = throw UnsupportedOperationException()
        override suspend fun savePlanPreference(body: Map<String, List<String>>) = throw UnsupportedOperationException()
        override suspend fun markDaySegmentsAsComplete(body: MarkDaySegmentsAsCompleteRequestBody): MarkDaySegmentsAsCompleteResponse =
            throw UnsupportedOperationException()
        override suspend fun getWeeksNotes(): WeeksNotesResponse = throw UnsupportedOperationException()
        override suspend fun submitFeedback(body: FeedbackRequestBody) = throw UnsupportedOperationException()
        override suspend fun getPlanSchedule(): VirtualCoachPlanSchedule = throw UnsupportedOperationException()
        override suspend fun savePlanSchedule(body: SaveScheduleRequestBody): VirtualCoachSavePlanScheduleResponse =
            throw UnsupportedOperationException()
        override suspend fun refreshPlans() = throw UnsupportedOperationException()
    }

    private companion object {
        const val ERROR = "This plan could not be loaded."

        val plan = VirtualCoachPlanBrowseResponse(
            "#336699", "Lose weight", "4 weeks", KineticIconData("flame"), PlanStatus.ACTIVE,
            PlanView("Your week", "3 workouts", KineticIconData("calendar"), listOf(
                WeeklyPlanScheduleDay("mon", "Monday", ScheduleActivityType.ACTIVE, "Endurance", false),
            )),
        )
    }
}
