package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the values of the source flow to ints, converting null to 0.
 */
class IntegerFlowMapper(
	private val flow: Flow<Int?>
) : Flow<Int> {
	override suspend fun collect(collector: FlowCollector<Int>) {
		// Each collection wraps the downstream collector, so values pass through in source order.
		flow.collect(IntegerMappingCollector(collector = collector))
	}
}
