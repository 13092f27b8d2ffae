/*
 * Retrofit declarations for stream-history endpoints. The heartbeat and delete calls are suspend
 * functions keyed by stream-history id. Requesting a ride's stream returns a Single of StreamData,
 * with stream source and content type sent as query parameters.
 */
package o

import com.raltabex.playback.core.dto.StreamData
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StreamHistoryApi {
    /**
     * Sends the id only in the path, with no request body and no result value.
     */
    @POST("api/stream_history/{streamHistoryId}/heartbeat")
    suspend fun BuiltInFictitiousFunctionClassFactory(@Path("streamHistoryId") streamHistoryId: String)

    /**
     * Not suspending; the call is returned wrapped in Single.
     */
    @POST("api/ride/{id}/stream")
    fun findIgnoreUnknownProperties(
        @Path("id") id: String,
        @Query("stream_source") streamSource: String,
        @Query("content_type") contentType: String
    ): Single<StreamData>

    @DELETE("api/stream_history/{streamHistoryId}")
    suspend fun ProtoBufTypeBuilder(@Path("streamHistoryId") streamHistoryId: String)
}
