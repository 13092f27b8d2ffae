/*
 * Retrofit API for packet uploads of a workout. It can fetch upload info, post packet batches to
 * the workout's path, or put them to an absolute URL.
 */
package app

import com.calmevan.inclass.common.packets.dto.PacketBatchPostPayload
import com.calmevan.inclass.common.packets.dto.S3Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface ZalvoFenService {
    /**
     * Declares no return value, so callers see only success or an exception.
     */
    @POST("workout/{workout_id}/packets")
    suspend fun uploadPackets(
        @Path("workout_id") workoutId: String,
        @Body payload: PacketBatchPostPayload
    )

    @PUT
    suspend fun putPackets(
        @Url url: String,
        @Body payload: PacketBatchPostPayload
    ): Response<Unit>

    @GET("workout/{workout_id}/packet_upload_info")
    suspend fun getUploadInfo(@Path("workout_id") workoutId: String): S3Response
}
