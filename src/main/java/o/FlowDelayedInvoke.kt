/*
 * Waits delayFactor times delayMillis, then calls action with value; a factor of 3 with 100 ms
 * gives a 300 ms wait.
 */
package o

import kotlinx.coroutines.delay

class FlowDelayedInvoke(
    private val delayFactor: Int,
    private val delayMillis: Long,
    private val action: suspend (Any?) -> Unit,
    private val value: Any?,
) {
    suspend fun run() {
        delay(delayFactor * delayMillis)
        action(value)
    }
}
