/*
 * Maps each status to the index stored under the config's key and forwards it, sending 0 when
 * indexOf finds nothing.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class IndexCollector(
    private val collector: FlowCollector<Int>,
    private val holder: ThresholdHolder,
    private val config: Config,
) : FlowCollector<StatusValue> {
    override suspend fun emit(value: StatusValue) {
        val key = KeyFactory.create(holder.describe(config))
        val index = value.indexOf(key)
        collector.emit(index ?: 0)
    }
}
