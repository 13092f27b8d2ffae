package o

import com.calmevan.virtualcoach.common.plans.api.dto.EndPlanRequestBody
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** The virtual coach's plans, through its plan service; each call answers its outcome. */
class PlansRepository @Inject constructor(private val coachPlanApi: CoachPlanApi) {

    /** Ends the current plan of [planType], from the screen named by [source]. */
    suspend fun endPlan(planType: String, source: String): Result<Unit> =
        try {
            Result.success(coachPlanApi.endPlan(EndPlanRequestBody(planType, source)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
