/*
 * Retrofit endpoints that load a whole Polaris page, or one module of it, by slug, sending the
 * subscription country as a header.
 */
package common

import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PolarisApi {
    @GET("page/{page_slug}")
    suspend fun getPolarisPage(
        @Header("Raltabex-Subscription-Country") country: String,
        @Path("page_slug") pageSlug: String,
        @Query("layout") layout: String? = null,
        @Query(value = "contentId", encoded = true) contentId: String? = null,
    ): PolarisResponse

    @GET("page/{page_slug}/{module_slug}")
    suspend fun getPolarisModule(
        @Header("Raltabex-Subscription-Country") country: String?,
        @Path("page_slug") pageSlug: String,
        @Path("module_slug") moduleSlug: String,
        @Query("layout") layout: String? = null,
    ): PolarisModule
}
