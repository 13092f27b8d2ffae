package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorCatchingFlow(
    private val upstream: Flow<Payload>,
    private val responseId: String,
    private val parser: ResponseParser
) : Flow<String?> {

    /**
     * Each collection wraps upstream in a fresh ResponseCollector for this responseId.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            ResponseParsingCollector(collector, responseId, parser)
        )
    }
}
