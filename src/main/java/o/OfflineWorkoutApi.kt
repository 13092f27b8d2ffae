/*
 * Retrofit API that posts an offline workout body with a client-details header, and returns
 * nothing.
 */
package o

import com.calmevan.inclass.common.packets.dto.OfflineWorkoutPostBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OfflineWorkoutApi {
    @POST("workout/offline")
    suspend fun postOfflineWorkout(
        @Body body: OfflineWorkoutPostBody,
        @Header("raltabex-client-details") clientDetailsHeader: String
    )
}
