package o

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface FirmwareApi {

    /**
     * Fetches the 638 firmware info JSON for the bucket and type.
     */
    @GET("{bucket}/638/{type}/638.json")
    fun getInfo638(@Path("bucket") bucket: String,
                   @Path("type") type: String): ServiceCall<RaltabexFirmwareInfo>

    /**
     * Downloads a 638 firmware file by name.
     */
    @GET("{bucket}/638/{type}/{filename}")
    fun getFile638(@Path("bucket") bucket: String,
                   @Path("type") type: String,
                   @Path("filename") filename: String): ServiceCall<ResponseBody>

    /**
     * Fetches the 752 firmware info for the bucket, type and channel.
     */
    @GET("{bucket}/752/{type}/{channel}")
    fun getInfo752(@Path("bucket") bucket: String,
                   @Path("type") type: String,
                   @Path("channel") channel: String): ServiceCall<RaltabexFirmwareInfo>

    /**
     * Downloads a 752 firmware file by name.
     */
    @GET("{bucket}/752/{type}/{filename}")
    fun getFile752(@Path("bucket") bucket: String,
                   @Path("type") type: String,
                   @Path("filename") filename: String): ServiceCall<ResponseBody>

    /**
     * Fetches the 836 firmware info JSON for the bucket and type.
     */
    @GET("{bucket}/836/{type}/836.json")
    fun getInfo836(@Path("bucket") bucket: String,
                   @Path("type") type: String): ServiceCall<RaltabexFirmwareInfo>

    /**
     * Downloads an 836 firmware file by name.
     */
    @GET("{bucket}/836/{type}/{filename}")
    fun getFile836(@Path("bucket") bucket: String,
                   @Path("type") type: String,
                   @Path("filename") filename: String): ServiceCall<ResponseBody>
}
