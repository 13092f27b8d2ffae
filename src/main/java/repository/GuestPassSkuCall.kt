/*
 * Suspends until the repository's guest pass API returns the guest pass SKUs, then returns that
 * response.
 */
package repository

import com.raltabex.dto.GuestPassSkuResponse

internal class GuestPassSkuCall(private val number: UserRepository) {

    suspend fun invoke(): GuestPassSkuResponse {
        return number.run {
            guestPassApi.getGuestPassSkus()
        }
    }
}
