/*
 * Stores each emitted Int through setProgress and then calls refresh, in that order, for every
 * value.
 */
package countdown

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(private val callbacks: AlvaRia) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        record(value)
    }

    suspend fun record(value: Int) {
        callbacks.setProgress(value)
        callbacks.refresh()
    }
}
