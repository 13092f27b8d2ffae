/*
 * Fetches the guest pass SKU and the access code by handing each suspend call straight to the
 * injected GuestPassService.
 */
package app

import com.raltabex.dto.GuestPassAccessCodeResponse
import com.raltabex.dto.GuestPassSkuResponse

class GuestPassFetcher @Injectable constructor(private val adapter: GuestPassService) {
    suspend fun fetchSku(): GuestPassSkuResponse {
        return adapter.getSku()
    }

    suspend fun fetchAccessCode(): GuestPassAccessCodeResponse {
        return adapter.getAccessCode()
    }
}
