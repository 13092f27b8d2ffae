package o

import com.raltabex.dto.homescreen.CacheWarmingRequest
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for Polaris services.
 */
interface PolarisService {

    /**
     * Get [PolarisResponse] for the page [pageSlug], optionally for a given [layout] and [contentId].
     * The [country] is sent as the subscription country header.
     */
    @GET("page/{page_slug}")
    suspend fun getPolarisPage(
        @Header("Raltabex-Subscription-Country") country: String,
        @Path("page_slug") pageSlug: String,
        @Query("layout") layout: String? = null,
        @Query("contentId", encoded = true) contentId: String? = null
    ): PolarisResponse

    /**
     * Get [PolarisModule] [moduleSlug] of the page [pageSlug], optionally for a given [layout].
     * The [country] is sent as the subscription country header.
     */
    @GET("page/{page_slug}/{module_slug}")
    suspend fun getPolarisModule(
        @Header("Raltabex-Subscription-Country") country: String,
        @Path("page_slug") pageSlug: String,
        @Path("module_slug") moduleSlug: String,
        @Query("layout") layout: String? = null
    ): PolarisModule

    /**
     * Sends users for cache warming
     */
    @POST("page/{slug}/cacheWarmer")
    suspend fun sendUsersForCacheWarming(
        @Path("slug") slug: String,
        @Body request: CacheWarmingRequest,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): ResponseBody
}
