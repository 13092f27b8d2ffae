/*
 * Declares Retrofit endpoints for favorites: two POSTs that send a BookmarkRequest body with a
 * client-details header, and a paged GET returning RideAPIResponse. All are suspend functions, so
 * callers need a coroutine.
 */
package o

import com.calmevan.bookmark.core.dto.BookmarkRequest
import com.raltabex.dto.RideAPIResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

public interface BookmarkService {
    @POST("/api/favorites/create")
    public suspend fun createFavorite(
        @Body bookmarkRequest: BookmarkRequest,
        @Header(value = "raltabex-client-details") clientDetails: String,
    )

    /**
     * page and limit are sent unchanged as query parameters, with no defaults or range checks
     * here.
     */
    @GET("/api/favorites")
    public suspend fun getFavorites(@Query(value = "page") page: Int, @Query(value = "limit") limit: Int): RideAPIResponse

    @POST("/api/favorites/delete")
    public suspend fun deleteFavorite(
        @Body bookmarkRequest: BookmarkRequest,
        @Header(value = "raltabex-client-details") clientDetails: String,
    )
}
