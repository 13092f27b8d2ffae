/*
 * Wraps an item flow so that every collection sends items through CollectionFlowCollector, which
 * may drop them depending on the button's state.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectionFlow(private val flow: Flow<DatabaseTableOffer.Item>, private val button: CollectionButtonViewModel) : Flow<DatabaseTableOffer.Item> {

 override suspend fun collect(collector: FlowCollector<DatabaseTableOffer.Item>) {
  flow.collect(CollectionFlowCollector(collector, button))
 }
}
