/*
 * Casts each flow value to Catalog.Entry and emits its content type name downstream.
 */
package app

import kotlinx.coroutines.flow.FlowCollector

class ModelNameCollector<T>(private val collector : FlowCollector<String> ) : FlowCollector<T> {
    override suspend fun emit(value : T) {
        collector.emit((value as Catalog.Entry).getContent().getType().getName())
    }
}
