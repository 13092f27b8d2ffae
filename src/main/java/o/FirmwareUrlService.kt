/*
 * Defines one Retrofit POST endpoint that sends an unsigned firmware URL request as its body and
 * returns an ApiCall of the signed response.
 */
package o

import com.calmevan.firmware_update.dto.SignedFirmwareUrlResponse
import com.calmevan.firmware_update.dto.UnsignedFirmwareUrlRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface FirmwareUrlService {
    @POST("hardware/exchange_presigned_url")
    fun exchangePresignedUrl(@Body request: UnsignedFirmwareUrlRequest): ApiCall<SignedFirmwareUrlResponse>
}
