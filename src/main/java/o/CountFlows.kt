/*
 * Wraps the source flow in two layers: the inner one keeps only items that are the very countEmpty
 * object, and the outer one turns each kept item into Unit.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits [Unit] each time this flow emits [countEmpty]. */
fun Flow<CountItem>.countChanges(countEmpty: CountItem): Flow<Unit> {
    class MyFlow1(private val host: Flow<CountItem>) : Flow<CountItem> {
        override suspend fun collect(collector: FlowCollector<CountItem>) {
            host.collect(CountFilterCollector(collector, countEmpty))
        }
    }

    class MyFlow2(private val host: Flow<CountItem>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            host.collect(CountChangeCollector(collector))
        }
    }

    // Nothing runs until this is collected, and each collection collects the source again.
    return MyFlow2(MyFlow1(this))
}
