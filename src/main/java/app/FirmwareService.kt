/*
 * Retrofit declarations for fetching firmware from a storage bucket, split by device family 638,
 * 836 and 752, with each path keyed by HMI type. Metadata calls return parsed firmware info and
 * file calls return the raw response body.
 */
package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import o.ArrayBuilders
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface FirmwareService {

    /**
     * For 638 and 836 the metadata file name is fixed, so only bucket and type vary.
     */
    @GET("{bucket}/638/{type}/638.json")
    fun firmwareInfo638(@Path("bucket") bucket: String, @Path("type") hmiType: String): ArrayBuilders.FloatBuilder<RaltabexFirmwareInfo>

    @GET("{bucket}/836/{type}/836.json")
    fun firmwareInfo836(@Path("bucket") bucket: String, @Path("type") hmiType: String): ArrayBuilders.FloatBuilder<RaltabexFirmwareInfo>

    @GET("{bucket}/836/{type}/{filename}")
    fun firmwareFile836(@Path("bucket") bucket: String, @Path("type") hmiType: String, @Path("filename") firmwareName: String): ArrayBuilders.FloatBuilder<ResponseBody>

    @GET("{bucket}/638/{type}/{filename}")
    fun firmwareFile638(@Path("bucket") bucket: String, @Path("type") hmiType: String, @Path("filename") firmwareName: String): ArrayBuilders.FloatBuilder<ResponseBody>

    @GET("{bucket}/752/{type}/{filename}")
    fun firmwareFile752(@Path("bucket") bucket: String, @Path("type") hmiType: String, @Path("filename") firmwareName: String): ArrayBuilders.FloatBuilder<ResponseBody>

    /**
     * Unlike the other families, 752 metadata comes from a caller-chosen channel segment rather
     * than a fixed JSON name.
     */
    @GET("{bucket}/752/{type}/{channel}")
    fun firmwareInfo752(@Path("bucket") bucket: String, @Path("type") hmiType: String, @Path("channel") channel: String): ArrayBuilders.FloatBuilder<RaltabexFirmwareInfo>
}
