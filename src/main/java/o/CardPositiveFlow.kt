/*
 * Narrows an untyped flow to cards with a positive count, filtering each value as it is collected.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardPositiveFlow(private val flow: Flow<Any>) : Flow<CardState>{

    override suspend fun collect(collector: FlowCollector<CardState>) {
        flow.collect(CardPositiveCollector(collector))
    }
}
