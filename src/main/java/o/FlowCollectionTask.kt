/*
 * Forwards each boolean emitted by WritableTypeId.onTransact(owner) to WritableTypeId.cancelAll
 * with this owner.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectionTask(
    private val owner: WritableTypeId,
) {
    suspend fun cancel(scope: CoroutineScope) {
        // Suspends until the flow completes.
        WritableTypeId.onTransact(owner).collect { c -> cancel(owner, c) }
    }

    companion object {
        @JvmStatic
        suspend fun cancel(id: WritableTypeId, z: Boolean) {
            WritableTypeId.cancelAll(id, z)
        }
    }
}
