/*
 * Declares suspending goal operations: delete a goal by id, list a user's goals and set a goal,
 * each result wrapped in ApiResult.
 */
package o


import app.ApiResult
import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.SetGoalParams

interface GoalsRepository {
    suspend fun deleteGoal(goalId: String): ApiResult<Unit>

    suspend fun getGoals(userId: String): ApiResult<List<GoalGeneric<GoalType>>>

    suspend fun setGoal(setGoalParams: SetGoalParams): ApiResult<Unit>
}
