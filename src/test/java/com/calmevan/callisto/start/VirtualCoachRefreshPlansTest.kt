package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.FeedbackRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteResponse
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachSavePlanScheduleResponse
import com.calmevan.virtualcoach.common.plans.api.dto.WeeksNotesResponse
import com.calmevan.virtualcoach.planbrowse.api.dto.VirtualCoachPlanBrowseResponse
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansFragment
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansParameter
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansViewModel
import com.calmevan.virtualcoach.common.plans.refresh.VirtualCoachRefreshPlansViewModel.Event
import common.withViewModelParameter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.CoachPlanApi
import o.PlansRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The coach's refresh-plans modal, shown in the started MainActivity as its opener (a coach screen
 * that doesn't build) would: its tooltip as the bound parameter, under its TAG. Refresh asks the
 * coach's plan service, whose request fails here, so the error toast shows and the modal stays;
 * cancel closes it. A refresh that succeeds hands the opener the tooltip and closes it.
 */
@RunWith(StartRunner::class)
class VirtualCoachRefreshPlansTest {

    @Test
    fun aFailedRefreshShowsTheErrorAndCancelCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = VirtualCoachRefreshPlansFragment().withViewModelParameter(VirtualCoachRefreshPlansParameter("tip-1"))
        modal.show(activity.supportFragmentManager, VirtualCoachRefreshPlansFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal.isAdded)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Refresh your plans?", "Refresh plans", "Cancel")))

        assertTrue(ComposeScreens.click(modal.requireView(), "Refresh plans"))
        var i = 0
        while (i++ < 50 && ShadowToast.getTextOfLatestToast() == null) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertEquals(activity.getString(com.calmevan.virtualcoach.R.string.virtual_coach_generic_error_toast), ShadowToast.getTextOfLatestToast())
        assertTrue("the modal closes on a failed refresh", modal.isAdded)

        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"))
        AppStart.runMainLooper(1000)
        assertFalse("the modal stays after cancel: " + Screens.names(activity), modal.isAdded)
    }

    @Test
    fun aRefreshHandsTheOpenerItsTooltip() {
        val api = TestPlanApi()
        val viewModel = VirtualCoachRefreshPlansViewModel(VirtualCoachRefreshPlansParameter("tip-1"), PlansRepository(api))
        viewModel.onRefreshClicked()
        AppStart.runMainLooper(100)
        assertEquals(1, api.refreshes)
        assertEquals(Event.Refreshed("tip-1"), runBlocking { withTimeout(1000) { viewModel.events.first() } })
        assertFalse(viewModel.state.value.isRefreshing)
    }

    private class TestPlanApi : CoachPlanApi {
        var refreshes = 0

        override suspend fun refreshPlans() {
            refreshes++
        }

        override suspend fun endPlan(body: EndPlanRequestBody) = throw UnsupportedOperationException()
        override suspend fun getManagePlanPreferences(source: String?) = throw UnsupportedOperationException()
        override suspend fun savePlanPreference(body: Map<String, List<String>>) = throw UnsupportedOperationException()
        override suspend fun markDaySegmentsAsComplete(body: MarkDaySegmentsAsCompleteRequestBody): MarkDaySegmentsAsCompleteResponse =
            throw UnsupportedOperationException()
        override suspend fun getWeeksNotes(): WeeksNotesResponse = throw UnsupportedOperationException()
        override suspend fun submitFeedback(body: FeedbackRequestBody) = throw UnsupportedOperationException()
        override suspend fun getPlanBrowse(planGoalSlug: String): VirtualCoachPlanBrowseResponse = throw UnsupportedOperationException()
        override suspend fun getPlanSchedule(): VirtualCoachPlanSchedule = throw UnsupportedOperationException()
        override suspend fun savePlanSchedule(body: SaveScheduleRequestBody): VirtualCoachSavePlanScheduleResponse =
            throw UnsupportedOperationException()
    }
}
