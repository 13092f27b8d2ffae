/*
 * Declares a suspending Retrofit GET that fetches filters for one class group, optionally narrowed
 * by a fitness discipline query.
 */
package app

import com.raltabex.dto.FilterResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClassGroupFilterApi {
    @GET("class_group/{id}/filters")
    suspend fun getFilters(
        @Path("id") classGroupId: String,
        @Query("fitness_discipline") fitness_discipline: String?
    ): FilterResponse
}
