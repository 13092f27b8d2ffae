/*
 * Declares Retrofit calls for log upload: a POST to a path under the base URL and a multipart PUT.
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

interface LogUploadService {

  @POST("mobile_log")
  suspend fun uploadLog(): LogUploadResponse

  @Multipart
  @PUT
  suspend fun uploadPart(
    @Url url: String,
    @Part request: MultipartBody.Part
  ): ResponseBody
}
