package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Fetches the guest pass SKU and the current flag value, then opens the guest pass screen
 * from the empty activity feed. Any failure is swallowed.
 */
internal fun UserActivityFeedModel.openGuestPassFromEmptyFeed(): suspend CoroutineScope.() -> Unit = {
    runCatching {
        val sku = guestPassRepository.getGuestPassSku().sku
        // Suspends until the first ready value arrives; a failed SKU fetch skips navigation.
        val flag: Boolean = guestPassState.readyValues().first()
        // Navigation runs on the io dispatcher, after both values are known.
        withContext(dispatcherProvider.io()) {
            navigator.openGuestPass(flag, sku, NavigationSource.UserActivityEmptyFeed)
        }
    }
}
