package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches one coroutine per item in scope, and run returns without waiting for them.
 */
class FlowLaunchEach(
    private val items: Iterable<*>,
    private val delayMillis: Long,
    private val action: suspend (Any?) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        items.forEachIndexed { i, item ->
            scope.launch { FlowDelayedInvoke(i, delayMillis, action, item).run() }
        }
    }
}
