package o

import com.raltabex.dto.EmailSentResponse
import com.raltabex.dto.EmailVerifiedResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Wraps the email API in cold flows and relies on the poller for repeated verification checks.
 */
class EmailVerificationRepository(private val poller: EmailVerificationPoller, private val api: EmailApi) {

    fun sendVerificationEmail(email: String): Flow<EmailSentResponse> {
        return flow<EmailSentResponse> {
            // The request runs only when the flow is collected, and again for each new collector.
            val response = api.sendEmail(email)
            emit(response)
        }.catch { throwable ->
            throw throwable
        }
    }

    /**
     * Emits Unit only for a Success whose response reports emailVerified as true. Unverified
     * successes and every Failure are dropped, so nothing reaches the collector until the address
     * is verified.
     */
    fun pollEmailVerified(email: String, timeoutSeconds: Long = 15, keepPolling: Boolean = true): Flow<Unit> {
        // The poller takes milliseconds, so the default of 15 seconds becomes 15000.
        val timeoutInMilliseconds = TimeUnit.SECONDS.toMillis(timeoutSeconds)
        return poller.poll(timeoutInMilliseconds, keepPolling) {
            api.verifyEmail(email)
        }.filterNot { result ->
            result is VerificationResult.Success && !(result.response as EmailVerifiedResponse).emailVerified
        }.filterNot { result ->
            result is VerificationResult.Failure
        }.map {
            // Called for every kept result before it is mapped to Unit.
            poller.awaitReady()
            when (it) {
                is VerificationResult.Success -> {
                    //do nothing here because isEmailVerified is passed successfully.
                }
                is VerificationResult.Failure -> throw it.exception()
                else -> {
                }
            }
        }
    }
}
