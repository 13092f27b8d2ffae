/*
 * Retrofit interface for starting playback streams with POST calls that put the id in the path and
 * the other arguments in query parameters. Both are suspend functions and must run inside a
 * coroutine.
 */
package app

import com.raltabex.dto.playback.MediaStreamResponse
import com.raltabex.dto.playback.TokenizedVideoStream
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaybackStreamApi {
    @POST("api/ride/{id}/stream")
    suspend fun rideStream(
        @Path("id") id: String,
        @Query("stream_source") source: String,
        @Query("content_type") contentType: String
    ): TokenizedVideoStream

    @POST("api/media/{id}/stream")
    suspend fun mediaStream(
        @Path("id") id: String,
        @Query("media_type") mediaType: String
    ): MediaStreamResponse
}
