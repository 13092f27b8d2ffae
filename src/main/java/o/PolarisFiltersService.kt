/*
 * Retrofit service that suspends while fetching filters for a page slug and module slug.
 * contentIds is inserted without further URL encoding, and a null query value is left out of the
 * request.
 */
package o

import com.raltabex.dto.polaris.PolarisFiltersResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PolarisFiltersService {
    @GET("page/{pageSlug}/{moduleSlug}/filters")
    suspend fun getFilters(
        @Path("pageSlug") pageSlug: String,
        @Path("moduleSlug") moduleSlug: String,
        @Query(value = "contentId", encoded = true) contentIds: String?,
        @Query("fitnessDiscipline") fitnessDiscipline: String?
    ): PolarisFiltersResponse?
}
