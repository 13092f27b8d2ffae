/*
 * A Retrofit service that posts a reservation request body and returns the parsed response.
 */
package app

import com.raltabex.dto.CreateReservationRequest
import com.raltabex.dto.CreateReservationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ReservationApi {

    /**
     * Retrofit leaves out the client-details header when its value is null.
     */
    @POST("reservation")
    suspend fun createReservation(
        @Body body: CreateReservationRequest,
        @Header("raltabex-client-details") clientDetailsHeader: String?
    ): CreateReservationResponse
}
