/*
 * Filters a flow by passing a value to the wrapped collector only when it casts to a true Boolean.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values that are true.
public class ConditionalFlowCollector<T> : FlowCollector<T> {
    private val collector: FlowCollector<T>

    public constructor(collector: FlowCollector<T>) {
        this.collector = collector
    }

    override suspend fun emit(isPaused: T) {
        // T must be Boolean at runtime: the cast throws for any other value, including null.
        if (isPaused as Boolean) {
            this.collector.emit(isPaused)
        }
    }
}
