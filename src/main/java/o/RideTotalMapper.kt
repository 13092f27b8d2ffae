/*
 * Function object that extracts the total field from a ride response.
 */
package o

import com.raltabex.dto.RideAPIResponse

object RideTotalMapper : Function1<RideAPIResponse, Int?> {
    override fun invoke(response: RideAPIResponse) = response.total
}
