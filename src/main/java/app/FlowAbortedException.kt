/*
 * Defines a cancellation exception that remembers which flow collector aborted collection.
 */
package app

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

private class FlowAbortedException(private val collector: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed") {

    fun checkOwner(collector: FlowCollector<*>) {
        // Identity comparison: any other collector gets this exception rethrown.
        if (this.collector !== collector) throw this
    }
}
