/*
 * Forwards true for each incoming index at or above the config's threshold, and false otherwise.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ThresholdCollector(
    private val collector: FlowCollector<Boolean>,
    private val config: Config,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value >= config.threshold())
    }
}
