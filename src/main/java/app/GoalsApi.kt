/*
 * Declares Retrofit suspend endpoints to create, list, replace and delete a user's goals. Each
 * path is scoped by userId, and create and replace send a GoalRequestBody.
 */
package app

import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalListResponse
import com.calmevan.goals.dto.GoalRequestBody
import com.calmevan.goals.dto.ReplaceGoalResponse
import com.calmevan.goals.dto.UnvalidatedGoalType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GoalsApi {

    @POST("api/users/{userId}/goals")
    suspend fun createGoal(
        @Path("userId") userId: String,
        @Body requestBody: GoalRequestBody
    ): GoalGeneric<UnvalidatedGoalType>

    /**
     * Returning Response<Unit> lets callers inspect the status code. Retrofit throws HttpException
     * on non-2xx replies only for the methods that return a body type directly.
     */
    @DELETE("api/users/{userId}/goals/{goalId}")
    suspend fun deleteGoal(
        @Path("userId") userId: String,
        @Path("goalId") goalId: String
    ): Response<Unit>

    @GET("api/users/{userId}/goals")
    suspend fun getGoals(
        @Path("userId") userId: String
    ): GoalListResponse

    @POST("api/users/{userId}/goals/{goalId}/replace")
    suspend fun replaceGoal(
        @Path("userId") userId: String,
        @Path("goalId") goalId: String,
        @Body requestBody: GoalRequestBody
    ): ReplaceGoalResponse

}
