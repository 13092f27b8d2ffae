/*
 * Forwards each Pair unchanged to the wrapped collector only when its second element is true;
 * pairs whose second element is false are dropped.
 */
package o

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class PairSuccessFilterCollector<T>(
    private val collector: FlowCollector<Pair<T, Boolean>>,
) : FlowCollector<Pair<T, Boolean>> {

    override suspend fun emit(value: Pair<T, Boolean>) {
        if (value.second) {
            collector.emit(value)
        }
    }
}
