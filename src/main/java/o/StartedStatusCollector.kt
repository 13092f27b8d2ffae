/*
 * Forwards a class status only when it is PRE_START or STARTED; any other value, null included,
 * returns without emitting.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class StartedStatusCollector(
    private val collector: FlowCollector<ClassStatus?>,
) : FlowCollector<ClassStatus?> {

    override suspend fun emit(value: ClassStatus?) {
        if (value != ClassStatus.PRE_START && value != ClassStatus.STARTED) return
        collector.emit(value)
    }
}
