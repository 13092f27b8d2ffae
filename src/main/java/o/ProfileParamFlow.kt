/*
 * A flow whose collection passes each source value through ProfileParamCollector, so only
 * Resource.Success items reach the collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileParamFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ProfileParamCollector(collector))
    }
}
