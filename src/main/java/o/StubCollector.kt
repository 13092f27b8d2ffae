/*
 * Adapts a collector of plain values to accept pairs, so a pair-emitting flow can feed it; second
 * elements are discarded.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on the first value of each pair.
public class StubCollector<T> : FlowCollector<Pair<T, *>> {
    private final val collector: FlowCollector<T>

    constructor(collector: FlowCollector<T>) {
        this.collector = collector
    }

    public override suspend fun emit(value: Pair<T, *>) {
        var collector: FlowCollector<T> = this.collector
        collector.emit(value.first)
    }
}
