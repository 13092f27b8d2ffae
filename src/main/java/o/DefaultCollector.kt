/*
 * Filters a flow's values, forwarding only Model.State.Target instances to the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class DefaultCollector<T> : FlowCollector<T> {
    private final val collector: FlowCollector<T>

    constructor(collector: FlowCollector<T>) {
        this.collector = collector
    }

    public override suspend fun emit(value: T) {
        // Other values are dropped silently.
        if (value is Model.State.Target) {
            collector.emit(value)
        }
    }
}
