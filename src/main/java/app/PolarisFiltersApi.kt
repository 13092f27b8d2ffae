package app

import com.raltabex.dto.polaris.PolarisFiltersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * With encoded = true, Retrofit leaves contentId as given. Callers must pass it already
 * percent-encoded. The other parameters are encoded by Retrofit.
 */
internal interface PolarisFiltersApi {
    /**
     * Get available filters for Polaris module
     *
     * @param pageSlug unique identifier of the page
     * @param moduleSlug unique identifier of the module for which filter data needs to be fetched
     */
    @GET("page/{pageSlug}/{moduleSlug}/filters")
    suspend fun getFilters(
        @Path("pageSlug") pageSlug: String,
        @Path("moduleSlug") moduleSlug: String,
        @Query(value = "contentId", encoded = true) requiredContentId: String, //  expects the value to be encoded
        @Query("fitnessDiscipline") fitnessDiscipline: String
    ): PolarisFiltersResponse
}
