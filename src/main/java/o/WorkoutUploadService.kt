/*
 * Retrofit interface that POSTs a workout packet payload to workout/upload and declares the body
 * gzip-encoded through a header.
 */
package o

import com.calmevan.inclass.common.packets.dto.PacketsGzipPostPayload
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WorkoutUploadService {

    @POST("workout/upload")
    @Headers("Content-Encoding: gzip")
    suspend fun upload(@Body payload: PacketsGzipPostPayload)
}
