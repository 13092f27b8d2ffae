/*
 * Maps a reservation creation response to its id, as a function object.
 */
package o

import com.raltabex.dto.CreateReservationResponse

internal object ReservationIdExtractor : (CreateReservationResponse) -> String {
    override fun invoke(response: CreateReservationResponse): String =
        response.id
}
