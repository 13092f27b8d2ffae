/*
 * Declares Retrofit suspend calls that read and replace the user's education record at one path.
 */
package o

import com.raltabex.dto.education.EducationPutBody
import com.raltabex.dto.education.EducationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface EducationService {
    @GET("user/education")
    suspend fun getEducation(): EducationResponse

    /**
     * The PUT returns the same response type as the GET.
     */
    @PUT("user/education")
    suspend fun putEducation(@Body body: EducationPutBody): EducationResponse
}
