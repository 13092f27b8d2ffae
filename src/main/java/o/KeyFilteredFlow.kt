/*
 * Wraps a source flow so that collectors receive only the pairs whose first element matches the
 * given key.
 */
package o

import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyFilteredFlow<V>(
    private val source: Flow<Pair<String, V>>,
    private val key: String
) : Flow<Pair<String, V>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, V>>) {
        // Each collect call collects the source again through a new filter.
        source.collect(
            collector = KeyFilterCollector(
                collector = collector,
                key = key
            )
        )
    }
}
