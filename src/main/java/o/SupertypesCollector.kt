/*
 * Casts each value to Convertible and emits the result of convert() downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class SupertypesCollector<T>(private val collector: FlowCollector<ConvertedValue>) : FlowCollector<T> {

	override suspend fun emit(value: T) {
		collector.emit((value as Convertible).convert())
	}
}
