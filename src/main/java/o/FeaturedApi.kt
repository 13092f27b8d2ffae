/*
 * Declares a Retrofit suspending GET of featured modules, passing the caller's string as a header.
 */
package o

import com.calmevan.featured.core.dto.FeaturedModules
import retrofit2.http.GET
import retrofit2.http.Header

interface FeaturedApi {

    @GET("featured")
    suspend fun getFeatured(
        @Header("Raltabex-Client-Date") clientData: String
    ): FeaturedModules

}
