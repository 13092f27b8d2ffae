package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that maps wrapped payloads to detail values using the mapper
 * and consumes the repository flow.
 */
class DetailFlow(
    private val source: Flow<Wrapped<DetailResponse.DetailBody>>,
    private val based: PropertyBasedDeserializer
) : Flow<DetailValue> {
    /**
     * Each collect call collects the source again with its own DetailCollector.
     */
    override suspend fun collect(collector: FlowCollector<DetailValue>) {
        source.collect(DetailCollector(collector, based))
    }
}
