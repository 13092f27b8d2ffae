/*
 * Wraps an upstream flow so collecting it yields only the upstream's Loader.Loaded values,
 * unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoaderFilterFlow (
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect (collector: FlowCollector<Any>) {
        // Every collect call collects upstream anew; any other values are silently dropped.
        upstream.collect(
            LoaderFilterCollector(
                collector
            )
        )
    }
}
