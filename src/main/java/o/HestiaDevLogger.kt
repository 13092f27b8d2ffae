/*
 * Debug-logs HestiaDevScreenData through its string form via Timber; nothing inside suspends.
 */
package o

import timber.log.Timber

object HestiaDevLogger {
    suspend fun log(hestiaDevScreenData: HestiaDevScreenData) {
        Timber.d("HestiaDevScreenData: $hestiaDevScreenData")
    }
}
