/*
 * Retrofit interface with two suspend POST calls that start a stream for a ride or a media item.
 * Each call sends the id in the path and the stream options as query parameters.
 */
package o

import com.raltabex.dto.playback.MediaStreamResponse
import com.raltabex.dto.playback.TokenizedVideoStream
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaybackStreamApi {
    @POST("api/ride/{id}/stream")
    suspend fun createRideStream(
        @Path("id") id: String,
        @Query("stream_source") streamSource: String,
        @Query("content_type") contentType: String,
    ): TokenizedVideoStream

    @POST("api/media/{id}/stream")
    suspend fun createStream(
        @Path("id") id: String,
        @Query("media_type") mediaType: String,
    ): MediaStreamResponse
}
