/*
 * Declares a Retrofit service with one suspending GET to ride/filters. All six arguments are sent
 * as string query parameters, and the response body is parsed into FilterResponse.
 */
package o

import com.raltabex.dto.FilterResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface BaseControllerListener {
    @GET("ride/filters")
    suspend fun getFilters(
        @Query("fitness_discipline") fitnessDiscipline: String,
        @Query("platform") platform: String,
        @Query("library_type") libraryType: String,
        @Query("browse_category") browseCategory: String,
        @Query("is_freemium") isFreemium: String,
        @Query("include_is_lanebreak") includeIsLanebreak: String,
    ) : FilterResponse
}
