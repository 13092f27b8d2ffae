/*
 * Wraps the goal service so each read, create or update, and delete returns an ApiResult via
 * safeApiCall. Writes and deletes take the user id from the session, not from a parameter.
 */
package o

import com.calmevan.goals.dto.Goal
import com.calmevan.goals.dto.GoalRequestBody
import com.calmevan.goals.dto.GoalResponseFrequency
import com.calmevan.goals.model.SetGoalParams
import retrofit2.HttpException

class GoalRepositoryImpl @InjectConstructor constructor(
    private val service: GoalService,
    private val session: UserSession
) : GoalRepository {

    override suspend fun fetchGoal(userId: String): ApiResult<Goal?> = safeApiCall {
        // An empty goal list yields null; goals after the first are dropped.
        service.fetchGoals(userId).data.goals.firstOrNull()
    }

    override suspend fun fetchGoals(userId: String): ApiResult<List<Goal>> = safeApiCall {
        service.fetchGoals(userId).data.goals
    }

    override suspend fun setGoal(param: SetGoalParams): ApiResult<Unit> = safeApiCall {
        val finalUserId = userId()
        val goalId = param.id
        // A non-null id targets an existing goal for update; otherwise a new one is created from
        // the same body.
        if (goalId != null) {
            service.updateGoal(finalUserId, goalId, buildBody(param))
        } else {
            service.createGoal(finalUserId, buildBody(param))
        }
        Unit
    }

    override suspend fun deleteGoal(goalId: String): ApiResult<Unit> = safeApiCall {
        val response = service.deleteGoal(userId(), goalId)
        // A non-2xx response is thrown as HttpException rather than returning Unit.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        Unit
    }

    /**
     * With no user in the session, checkNotNull throws IllegalStateException before any request is
     * sent.
     */
    private fun userId(): String = checkNotNull(session.currentUserId()) {
        "User must be logged in for this action"
    }

    private fun buildBody(param: SetGoalParams): GoalRequestBody {
        // A null target becomes 0, and frequency is always WEEKLY.
        return GoalRequestBody(
            param.type,
            param.target ?: 0,
            GoalResponseFrequency.WEEKLY
        )
    }
}
