/*
 * Declares one suspending Retrofit POST that asks for a media item's stream, sending the media
 * type as a query parameter.
 */
package o

import com.raltabex.dto.playback.MediaStreamResponse
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface MediaStreamApi {
    @POST("api/media/{id}/stream")
    suspend fun postMediaStream(@Path("id") rideId: String, @Query("media_type") mediaType: String): MediaStreamResponse
}
