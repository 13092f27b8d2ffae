/*
 * Forwards to the wrapped collector only the pairs whose first element equals the given key, and
 * drops all others.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class KeyFilterCollector<V>(
    private val collector: FlowCollector<Pair<String, V>>,
    private val key: String
) : FlowCollector<Pair<String, V>> {

    override suspend fun emit(value: Pair<String, V>) {
        if (value.first == key) {
            collector.emit(value)
        }
    }
}
