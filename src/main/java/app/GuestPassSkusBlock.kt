package app

import com.raltabex.dto.GuestPassSkuResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that loads the guest pass SKUs of the [repository],
 * wrapped by [safeApiCall].
 */
internal fun guestPassSkusBlock(
    repository: AccountRepository
): suspend CoroutineScope.() -> ApiResult<GuestPassSkuResponse> = {
    safeApiCall { repository.fetchGuestPassSkus() }
}
