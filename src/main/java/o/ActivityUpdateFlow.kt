/*
 * Wraps a flow so that every collection sees only ActivityEvent.Update values, by routing it
 * through a new ActivityUpdateCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityUpdateFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        this.flow.collect(ActivityUpdateCollector(collector))
    }
}
