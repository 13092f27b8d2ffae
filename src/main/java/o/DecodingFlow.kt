/*
 * Wraps a nullable string flow so each value is decoded through StringCollector before reaching
 * the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecodingFlow(private val flow: Flow<String?>, private val networkCache: NetworkCache) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = flow.collect(StringCollector(collector, networkCache))
}
