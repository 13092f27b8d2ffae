/*
 * Retrofit service whose two GET calls take the full URL at call time, one for firmware metadata
 * and one for the raw download body.
 */
package o

import com.calmevan.firmware_update.dto.FirmwareInfoResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FirmwareService {

    @GET
    fun fetchFirmwareInfo(@Url url: String): ApiCall<FirmwareInfoResponse>

    @GET
    fun downloadFirmware(@Url url: String): ApiCall<ResponseBody>
}
