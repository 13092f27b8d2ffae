/*
 * Flow of strings that collects any upstream flow through a TransitionCollector built from the
 * downstream collector, the NetworkCache and the form text.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransitionFlow(
    private val flow: Flow<*>,
    private val networkCache: NetworkCache,
    private val formElementText: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(TransitionCollector(collector, networkCache, formElementText))
    }
}
