/*
 * Declares Retrofit calls to start a ride's stream and to heartbeat or delete a stream history by
 * id.
 */
package o

import com.raltabex.playback.core.dto.StreamData
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StreamHistoryService {
    /**
     * Unlike the other two, this is not a suspend function, and its result comes wrapped in
     * ApiCall.
     */
    @POST("api/ride/{id}/stream")
    fun startStream(
        @Path("id") rideId: String,
        @Query("stream_source") streamSource: String,
        @Query("content_type") contentType: String
    ): ApiCall<StreamData>

    @POST("api/stream_history/{streamHistoryId}/heartbeat")
    suspend fun heartbeat(@Path("streamHistoryId") streamHistoryId: String)

    @DELETE("api/stream_history/{streamHistoryId}")
    suspend fun deleteStreamHistory(@Path("streamHistoryId") streamHistoryId: String)
}
