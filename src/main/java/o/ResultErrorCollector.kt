/*
 * Stops the shared Poller on the first value it receives, then turns a success into a Unit
 * emission downstream and rethrows a failure's exception.
 */
package o

import com.raltabex.dto.EmailVerifiedResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResultErrorCollector(
    private val collector: FlowCollector<Unit>,
    private val ticker: Poller
): FlowCollector<VerificationResult<EmailVerifiedResponse>> {

    override suspend fun emit(value: VerificationResult<EmailVerifiedResponse>) {
        // The stop comes before the branch so that a failure, which throws, halts polling too.
        ticker.stop()
        when (value) {
            is VerificationResult.Success -> { /* No-op */ }
            is VerificationResult.Failure -> { throw value.exception() }
        }

        collector.emit(Unit)
    }
}
