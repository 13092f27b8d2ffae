package o

import com.raltabex.dto.EmailVerifiedResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] wrapper that ignores all [VerificationResult] that are failures,
 * as well as any successful results that have a flag of `false` set.
 * */
internal class VerifiedEmailFilter(
    private val collector: FlowCollector<VerificationResult<EmailVerifiedResponse>>
): FlowCollector<VerificationResult<EmailVerifiedResponse>> {

    override suspend fun emit(value: VerificationResult<EmailVerifiedResponse>) {
        // Failures are dropped, not thrown, so a failed check lets polling continue.
        if (value is VerificationResult.Failure) return
        else {
            // A success passes only when its response reports the email verified.
            if (value !is VerificationResult.Success || value.response.emailVerified) {
                collector.emit(value)
            }
        }
    }
}
