/*
 * Declares a suspending Retrofit POST to the reservation path that sends the request body plus a
 * client-details header and returns the decoded response.
 */
package o

import com.raltabex.dto.CreateReservationRequest
import com.raltabex.dto.CreateReservationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

public interface ReservationApi {
    @POST("reservation")
    public suspend fun createReservation(
        @Body
        request: CreateReservationRequest,
        @Header("raltabex-client-details")
        clientDetails: String
    ): CreateReservationResponse
}
