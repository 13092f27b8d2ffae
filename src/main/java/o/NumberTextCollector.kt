package o

import kotlinx.coroutines.flow.FlowCollector

class NumberTextCollector(private val collector: FlowCollector<String>) : FlowCollector<Number> {
    /**
     * toInt truncates toward zero, so 3.9 gives "3" and -2.7 gives "-2".
     */
    override suspend fun emit(value: Number) = collector.emit(value.toInt().toString())
}
