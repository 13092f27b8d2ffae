/*
 * Narrows an untyped flow to cards with a positive count, using CardCollector during collection.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardViewFlow(private val flow: Flow<Any>) : Flow<CardState> {

    override suspend fun collect(collector: FlowCollector<CardState>) {
        flow.collect(CardCollector(collector))
    }
}
