/*
 * Retrofit endpoint fetching a class group's filters for one fitness discipline, as a suspend
 * call.
 */
package o

import com.raltabex.dto.FilterResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClassFilterApi {
    @GET("class_group/{id}/filters")
    suspend fun getFilters(
        @Path("id") classGroupId: String,
        @Query("fitness_discipline") fitnessDiscipline: String
    ) : FilterResponse
}
