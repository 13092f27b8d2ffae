/*
 * Retrofit endpoints that list a user's liked songs and that add or remove songs for the current
 * user, each sending a client-details header.
 */
package o

import com.raltabex.dto.music.LikeTracksPostRequest
import com.raltabex.dto.music.LikedTracksResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LikedSongsApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so the after and before cursors
     * and the event flag are optional.
     */
    @GET("user/{user_id}/songs")
    suspend fun getUserSongs(
        @Path("user_id") userId: String,
        @Query("limit") limit: Int,
        @Query("after") after: Int?,
        @Query("before") before: Int?,
        @Query("send_segment_event") fireSegmentEvent: Boolean?,
        @Header("raltabex-client-details") clientDetails: String
    ): LikedTracksResponse

    @POST("me/songs")
    suspend fun likeTracks(
        @Header("raltabex-client-details") clientDetails: String,
        @Body body: LikeTracksPostRequest
    )

    /**
     * Retrofit repeats song_ids once for each list element.
     */
    @DELETE("me/songs")
    suspend fun deleteSongs(
        @Header("raltabex-client-details") clientDetails: String,
        @Query("song_ids") songIds: List<String>
    )
}
