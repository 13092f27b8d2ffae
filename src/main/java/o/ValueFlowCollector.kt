package o

import kotlinx.coroutines.flow.FlowCollector

class ValueFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    // Only false values are passed downstream.
    override suspend fun emit(value: Boolean) {
        // A true value returns at once, without suspending or reaching downstream.
        if(!value){
            collector.emit(value)
        }
    }

}
