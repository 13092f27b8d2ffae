/*
 * Retrofit declaration of a suspending GET on ride/filters; each nullable argument becomes a query
 * parameter, and Retrofit leaves out any parameter whose value is null.
 */
package app

import com.raltabex.dto.FilterResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FilterApi {

    @GET("ride/filters")
    suspend fun getFilters(
        @Query("fitness_discipline") fitnessDiscipline: String?,
        @Query("platform") platform: String?,
        @Query("library_type") libraryType: String?,
        @Query("browse_category") browseCategories: String?,
        @Query("is_freemium") isFreemium: String?,
        @Query("include_is_lanebreak") includeLane: String?,
    ): FilterResponse
}
