package o

import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.FeedbackRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.GetManagePlanPreferencesResponse
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.MarkDaySegmentsAsCompleteResponse
import com.calmevan.virtualcoach.common.plans.api.dto.SaveScheduleRequestBody
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachPlanSchedule
import com.calmevan.virtualcoach.common.plans.api.dto.VirtualCoachSavePlanScheduleResponse
import com.calmevan.virtualcoach.common.plans.api.dto.WeeksNotesResponse
import com.calmevan.virtualcoach.planbrowse.api.dto.VirtualCoachPlanBrowseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The virtual coach's plan service (api-coach-plans): the calls that the coach's screens make. */
interface CoachPlanApi {

    /** Ends the member's current plan. */
    @POST("api/v1/plans/end")
    suspend fun endPlan(@Body body: EndPlanRequestBody)

    /** Marks the day's recommended segments with the given status. */
    @POST("api/v1/plans/days/segments/status")
    suspend fun markDaySegmentsAsComplete(@Body body: MarkDaySegmentsAsCompleteRequestBody): MarkDaySegmentsAsCompleteResponse

    /** The plan's notes about the current week. */
    @GET("api/v1/plans/weeks-notes")
    suspend fun getWeeksNotes(): WeeksNotesResponse

    /** Sends the member's answer to a plan survey. */
    @POST("api/v1/plans/feedback")
    suspend fun submitFeedback(@Body body: FeedbackRequestBody)

    /** The current week's schedule of the plan: its days and each day's segments. */
    @GET("api/v1/plans/schedule")
    suspend fun getPlanSchedule(): VirtualCoachPlanSchedule

    /** Saves the member's edited week: each day with the segments now on it. */
    @POST("api/v1/plans/schedule")
    suspend fun savePlanSchedule(@Body body: SaveScheduleRequestBody): VirtualCoachSavePlanScheduleResponse

    /** The plan of a goal, as the plan browse screen shows it. */
    @GET("api/v1/plans/browse/{planGoalSlug}")
    suspend fun getPlanBrowse(@Path("planGoalSlug") planGoalSlug: String): VirtualCoachPlanBrowseResponse

    /** Builds the member's plans again. */
    @POST("api/v1/plans/refresh")
    suspend fun refreshPlans()

    /** The member's plan preferences (the survey's questions, with their answers) for the manage-plan screen. */
    @GET("api/v1/plans/preferences")
    suspend fun getManagePlanPreferences(@Query("source") source: String?): GetManagePlanPreferencesResponse

    /** Saves one preference's answer (its selected option slugs) under the question's slug. */
    @POST("api/v1/plans/preferences")
    suspend fun savePlanPreference(@Body body: Map<String, @JvmSuppressWildcards List<String>>)
}
