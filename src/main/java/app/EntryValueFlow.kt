/*
 * Exposes a flow of entries as a flow of their values, converting each entry as it is collected.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntryValueFlow(
    private val flow: Flow<GateKeepersDefault.Entry>
) : Flow<EntryValue> {
    override suspend fun collect(collector: FlowCollector<EntryValue>) {
        flow.collect(EntryValueCollector(collector))
    }
}
