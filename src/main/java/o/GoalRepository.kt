/*
 * Fetches, saves and deletes a user's goals through a remote goal service, running each call
 * inside ResultWrapper.runSafely so the caller receives an ApiResult. Saving and deleting need the
 * logged-in user id from the session store. Fetched goals are filtered so that only those whose
 * type validates are returned. Saving updates or creates a goal depending on whether the params
 * carry an id, and both paths send a weekly frequency.
 */
package o

import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalRequestBody
import com.calmevan.goals.dto.GoalResponseFrequency
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.dto.UnvalidatedGoalType
import com.calmevan.goals.dto.toValidGoalOrNull
import com.calmevan.goals.model.SetGoalParams
import retrofit2.HttpException

internal class GoalRepository @Injectable constructor(
    private val goalService: GoalService,
    private val session: SessionStore
) : GoalDataSource {

    override suspend fun getGoals(userId: String): ApiResult<List<GoalGeneric<GoalType>>> {
        return ResultWrapper.runSafely {
            val response = goalService.getGoals(userId)
            filterValidGoals(response.data.goals)
        }
    }

    override suspend fun saveGoal(params: SetGoalParams): ApiResult<Unit> {
        return ResultWrapper.runSafely {
            // The error raised when no user is logged in happens inside runSafely, so it takes the
            // same path as a failed request.
            val userId = requireUserId()

            // An existing goal only gets its target updated; a new one is created with its type.
            if (params.id != null) {
                // The type is passed as null, so the update body carries no type.
                val requestBody = buildRequestBody(null, params.target)
                goalService.updateGoal(userId, params.id, requestBody)
            } else {
                val requestBody = buildRequestBody(params.type, params.target)
                goalService.createGoal(userId, requestBody)
            }
            Unit
        }
    }

    override suspend fun deleteGoal(goalId: String): ApiResult<Unit> {
        return ResultWrapper.runSafely {
            val response = goalService.deleteGoal(requireUserId(), goalId)

            // The response is returned raw, so a non-2xx status is turned into an HttpException
            // here to mark the delete as failed.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            Unit
        }
    }

    private fun requireUserId(): String {
        return session.userId ?: error("User must be logged in for this action")
    }

    // Goals whose type cannot be validated are dropped.
    private fun filterValidGoals(rawGoals: List<GoalGeneric<UnvalidatedGoalType>>): List<GoalGeneric<GoalType>> {
        return rawGoals.mapNotNull { it.toValidGoalOrNull() }
    }

    private fun buildRequestBody(type: GoalType?, target: Int?): GoalRequestBody {
        return GoalRequestBody(
            type = type,
            target = target ?: 0,
            frequency = GoalResponseFrequency.WEEKLY
        )
    }
}
