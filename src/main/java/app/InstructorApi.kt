/*
 * Retrofit interface that fetches one instructor by id through a suspending call that returns an
 * IndividualInstructor.
 */
package app

import com.raltabex.dto.IndividualInstructor
import retrofit2.http.GET
import retrofit2.http.Path

public interface InstructorApi {
    @GET("api/instructor/{id}")
    public suspend fun getInstructor(@Path("id") id: String): IndividualInstructor
}
