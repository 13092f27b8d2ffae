package o

import com.calmevan.virtualcoach.common.plans.api.dto.DayCompletionStatus
import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.GetManagePlanPreferencesResponse
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteResponse
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachSavePlanScheduleResponse
import com.calmevan.virtualcoach.common.plans.api.dto.WeeksNotesResponse
import com.calmevan.virtualcoach.planbrowse.api.dto.VirtualCoachPlanBrowseResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** The virtual coach's plans, through its plan service; each call answers its outcome. */
class PlansRepository @Inject constructor(private val coachPlanApi: CoachPlanApi) {

    /** Ends the current plan of [planType], from the screen named by [source]. */
    suspend fun endPlan(planType: String, source: String): Result<Unit> =
        request { coachPlanApi.endPlan(EndPlanRequestBody(planType, source)) }

    /** Marks the day's segments [recIds] as taken. */
    suspend fun markDaySegmentsAsComplete(recIds: List<String>): Result<MarkDaySegmentsAsCompleteResponse> =
        request { coachPlanApi.markDaySegmentsAsComplete(MarkDaySegmentsAsCompleteRequestBody(recIds, DayCompletionStatus.TAKEN)) }

    /** The plan's notes about the current week. */
    suspend fun weeksNotes(): Result<WeeksNotesResponse> = request { coachPlanApi.getWeeksNotes() }

    /** The current week's schedule of the plan. */
    suspend fun planSchedule(): Result<VirtualCoachPlanSchedule> = request { coachPlanApi.getPlanSchedule() }

    /** Saves the edited week. */
    suspend fun saveSchedule(body: SaveScheduleRequestBody): Result<VirtualCoachSavePlanScheduleResponse> =
        request { coachPlanApi.savePlanSchedule(body) }

    /** Builds the member's plans again. */
    suspend fun refreshPlans(): Result<Unit> = request { coachPlanApi.refreshPlans() }

    /** The plan of the goal [planGoalSlug], as the plan browse screen shows it. */
    suspend fun planBrowse(planGoalSlug: String): Result<VirtualCoachPlanBrowseResponse> =
        request { coachPlanApi.getPlanBrowse(planGoalSlug) }

    suspend fun managePlanPreferences(source: String?): Result<GetManagePlanPreferencesResponse> =
        request { coachPlanApi.getManagePlanPreferences(source) }

    suspend fun savePlanPreference(questionSlug: String, selectedOptionSlugs: List<String>): Result<Unit> =
        request { coachPlanApi.savePlanPreference(mapOf(questionSlug to selectedOptionSlugs)) }

    private inline fun <T> request(call: () -> T): Result<T> =
        try {
            Result.success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
