/*
 * Declares Retrofit calls for log upload: a POST to mobile_log and a multipart file PUT.
 */
package o

import com.calmevan.companion.devices.digital.hestia.service.dto.LogUploadResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface LogUploadApi {
    @POST("mobile_log")
    suspend fun postMobileLog(): LogUploadResponse

    /**
     * No path is set here; the url argument supplies the target.
     */
    @PUT
    @Multipart
    suspend fun uploadLog(@Url url: String, @Part file: MultipartBody.Part): ResponseBody
}
