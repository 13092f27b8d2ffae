/*
 * Declares Retrofit suspend calls for one workout's packets: fetch upload info, post a packet
 * batch, or PUT a bulk body to a given URL.
 */
package app

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

public interface WorkoutPacketApi {
    @GET("workout/{workout_id}/packet_upload_info")
    public suspend fun getZalvoFenInfo(
        @Path("workout_id") workoutId: kotlin.String,
    ): com.calmevan.inclass.common.packets.dto.S3Response

    /**
     * Returns Unit, so a non-2xx reply surfaces as an HttpException.
     */
    @POST("workout/{workout_id}/packets")
    public suspend fun postPackets(
        @Path("workout_id") workoutId: kotlin.String,
        @Body batchPostPayload: com.calmevan.inclass.common.packets.dto.PacketBatchPostPayload,
    )

    @PUT
    @Headers("Content-Encoding: gzip")
    public suspend fun uploadBulkPackets(
        @Url url: kotlin.String,
        @Body bulkZalvoFenBody: com.calmevan.inclass.common.packets.dto.BulkZalvoFenBody,
    ): Response<Unit>
}
