package o

import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The virtual coach's plan service (api-coach-plans): the calls that the coach's screens make. */
interface CoachPlanApi {

    /** Ends the member's current plan. */
    @POST("api/v1/plans/end")
    suspend fun endPlan(@Body body: EndPlanRequestBody)
}
