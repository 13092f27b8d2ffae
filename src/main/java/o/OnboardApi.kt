/*
 * Retrofit interface that reads a user by id with arbitrary query parameters, and updates that
 * user with a PUT body at the same path.
 */
package o

import com.raltabex.dto.onboard.HestiaOnboardRequest
import com.raltabex.dto.onboard.OnboardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OnboardApi {

    @GET("user/{userId}")
    fun getUser(
        @Path("userId") userId: String,
        @QueryMap options: @JvmSuppressWildcards Map<String, String>
    ): ApiCall<OnboardResponse>

    @PUT("user/{userId}")
    fun updateUser(
        @Path("userId") userId: String,
        @Body request: HestiaOnboardRequest
    ): ApiCompletion
}
