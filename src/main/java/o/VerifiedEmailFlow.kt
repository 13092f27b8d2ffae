package o

import com.raltabex.dto.EmailVerifiedResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper used to emit a [VerificationResult] that is not only successful,
 * but has a flag set to `true` that specifies the email address has been verified.
 * */
internal class VerifiedEmailFlow(
    private val source: Flow<VerificationResult<EmailVerifiedResponse>>
): Flow<VerificationResult<EmailVerifiedResponse>> {
    /**
     * Each collection wraps the collector in a new filter, so only verified successes pass
     * downstream.
     */
    override suspend fun collect(collector: FlowCollector<VerificationResult<EmailVerifiedResponse>>) {
        source.collect(VerifiedEmailFilter(collector))
    }
}
