/*
 * Starts the head-flow wait concurrently, records the heart rates meanwhile, then awaits that wait
 * before logging.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AsyncIconSizeLambda(private val data: HeartRateZonesModel) {
    suspend operator fun invoke(outer: CoroutineScope) {
        val deferred = outer.async { IconSizeLambda(data).invoke(this) }
        HeartRateZonesModel.wireType(data).record(HeartRateZonesModel.heartRates(data))
        // The log call below runs only after the head flow has emitted true.
        deferred.await()
        HeartRateZonesModel.log(arrayOf(data, false, 1, null), -788749549, 788749554, 1)
    }
}
