/*
 * Forwards only FilterEvent.Kept values to the wrapped collector; other values are dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        if(value is FilterEvent.Kept){
            collector.emit(value)
        }
    }
}
