/*
 * Waits delayMillis, then passes target, the scope and flag to AlvaRia.afterDelay; cancelling
 * during the wait skips that call.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayLambda(
    private val delayMillis: Long,
    private val target: AlvaRia,
    private val flag: Boolean
) {
    suspend fun execute(p1: CoroutineScope) {
        delay(timeMillis = this.delayMillis)
        AlvaRia.afterDelay(this.target, p1, this.flag)
    }
}
