/*
 * Writes each HestiaDevScreenData passed in to the debug log via Timber.
 */
package o

import timber.log.Timber

internal class HestiaDevScreenLogger() {
    suspend fun log(data: HestiaDevScreenData) {
        Timber.d("HestiaDevScreenData: $data")
    }
}
