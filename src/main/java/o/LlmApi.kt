/*
 * Declares two Retrofit GET calls that send the text as the query parameter and return parsed
 * responses.
 */
package o

import retrofit2.http.GET
import retrofit2.http.Query

interface LlmApi {
    @GET("getllmresponse_with_workouts")
    suspend fun getLlmResponseWithWorkouts(@Query("query") query:String): LlmWorkoutsResponse


    @GET("getllmresponse")
    suspend fun getLlmResponse(@Query("query") query:String): LlmResponse

}
