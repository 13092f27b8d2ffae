/*
 * Writes each HrmData passed in to the debug log via Timber.
 */
package o

import timber.log.Timber

internal class HrmDataLogger() {
    suspend fun log(data: HrmData) {
        Timber.d("HrmData: $data")
    }
}
