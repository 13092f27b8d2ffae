/*
 * Retrofit endpoint that fetches the featured modules, sending the client's date in a request
 * header.
 */
package app

import com.calmevan.featured.core.dto.FeaturedModules

import retrofit2.http.GET
import retrofit2.http.Header

interface FeaturedService {
    @GET("featured")
    suspend fun fetchFeaturedModules(
        @Header("Raltabex-Client-Date") clientDate: String
    ): FeaturedModules
}
