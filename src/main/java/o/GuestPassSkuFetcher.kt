/*
 * Fetches the guest pass SKU through a service obtained from ProfileRepository.dispatch.
 */
package o

import com.raltabex.dto.GuestPassSkuResponse

internal class GuestPassSkuFetcher(private val repository: ProfileRepository) {

    suspend operator fun invoke(): GuestPassSkuResponse {
        // The cast throws ClassCastException if dispatch returns anything other than a
        // GuestPassService.
        return (ProfileRepository.dispatch(arrayOf(repository), 817106050, -817106045, System.currentTimeMillis().toInt()) as GuestPassService).fetchGuestPassSku()
    }
}
