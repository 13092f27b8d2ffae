package o

import com.raltabex.dto.EmailVerifiedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper used to stop polling for verification when the [ResultErrorCollector]
 * collects a terminal signal (success or error.)
 * */
internal class StoppingFlow constructor(
    private val source: Flow<VerificationResult<EmailVerifiedResponse>>,
    private val ticker: Poller
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Polling stops on the first value reaching the wrapping collector.
        source.collect(ResultErrorCollector(collector, ticker))
    }
}
