/*
 * Retrofit declaration that POSTs an unsigned firmware URL request body to
 * hardware/exchange_presigned_url and returns an ApiCall for the signed URL response.
 */
package o

import com.calmevan.firmware_update.dto.SignedFirmwareUrlResponse
import com.calmevan.firmware_update.dto.UnsignedFirmwareUrlRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FirmwareUrlApi {

    @POST("hardware/exchange_presigned_url")
    fun exchangePresignedUrl(@Body request: UnsignedFirmwareUrlRequest): ApiCall<SignedFirmwareUrlResponse>
}
