/*
 * Debug-logs HrmData through its string form via Timber; nothing inside suspends.
 */
package o

import timber.log.Timber

object HrmLogger {
    suspend fun log(hrmData: HrmData) {
        Timber.d("HrmData: $hrmData")
    }
}
