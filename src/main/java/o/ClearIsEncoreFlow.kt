/*
 * Wraps an untyped flow so that each collection emits the negated enabled setting of every
 * SessionState.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClearIsEncoreFlow(private val flow: Flow<Any?>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ClearIsEncoreCollector(collector))
    }
}
