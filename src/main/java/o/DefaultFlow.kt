/*
 * Wraps a flow so that collecting it yields only Model.State.Target values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DefaultFlow : Flow<Any> {
    private final val flow: Flow<Any>

    constructor(flow: Flow<Any>) {
        this.flow = flow
    }

    public override suspend fun collect(collector: FlowCollector<Any>) {
        var flow: Flow<Any> = this.flow
        // Each collect wraps the caller's collector in a fresh filter.
        flow.collect(DefaultCollector(collector))
    }
}
