/*
 * Declares a Retrofit interface for the user/education path, where both suspend calls return an
 * EducationResponse.
 */
package app

import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface EducationApi {

    /**
     * The body is serialized as the request payload.
     */
    @PUT("user/education")
    suspend fun putEducation(
        @Body body: EducationPutBody
    ): EducationResponse

    @GET("user/education")
    suspend fun getEducation(): EducationResponse
}
