/*
 * Forwards each combined array unchanged to the downstream collector, serving as the combine
 * transform.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class CombinedValuesCollector :
	suspend (FlowCollector<Array<Any?>>, Array<Any?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Array<Any?>>, list: Array<Any?>) {
		collector.emit(list)
	}
}
