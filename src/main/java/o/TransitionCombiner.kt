@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits an array with the latest value of every flow whenever one of them emits.
 */
internal class TransitionCombiner(
	private val flows: Array<out Flow<*>>
) : Flow<Array<Any?>> {
	override suspend fun collect(collector: FlowCollector<Array<Any?>>) {
		// The file-level suppression makes the library's internal combineInternal callable here;
		// like combine, nothing is emitted until every flow has emitted.
		collector.combineInternal(flows, CombinedValuesProvider(flows), CombinedValuesCollector())
	}
}
