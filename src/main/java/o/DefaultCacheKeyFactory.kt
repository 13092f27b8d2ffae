/*
 * Declares a Retrofit suspend POST to api/media/{id}/stream that returns a MediaStreamResponse.
 */
package o

import com.raltabex.dto.playback.MediaStreamResponse
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DefaultCacheKeyFactory {
    @POST("api/media/{id}/stream")
    suspend fun fetchMediaStream(@Path("id") id: String,  @Query("media_type")  mediaType: String): MediaStreamResponse
}
