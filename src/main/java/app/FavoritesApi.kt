/*
 * Retrofit interface with three suspending HTTP calls for favorites. Create and delete each POST a
 * BookmarkRequest body with a client-details header and return no body. Listing fetches one page.
 */
package app

import com.calmevan.bookmark.core.dto.BookmarkRequest
import com.raltabex.dto.RideAPIResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

public interface FavoritesApi {
    @POST("/api/favorites/delete")
    public suspend fun deleteFavorite(
        @Body bookmarkRequest: BookmarkRequest,
        @Header("raltabex-client-details") client: String,
    )

    /**
     * Page and limit are sent as query parameters, and the raw RideAPIResponse is returned to the
     * caller unparsed.
     */
    @GET("/api/favorites")
    public suspend fun getFavorites(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): RideAPIResponse

    @POST("/api/favorites/create")
    public suspend fun createFavorite(
        @Body bookmarkRequest: BookmarkRequest,
        @Header("raltabex-client-details") client: String,
    )
}
