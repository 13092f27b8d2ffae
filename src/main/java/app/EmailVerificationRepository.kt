package app

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o.EmailVerificationApi
import o.EmailVerificationStatus
import timber.log.Timber

/**
 * Completes the email verifications that come in by deep link (EmailVerificationDeepLinkHandler)
 * and hands each outcome to the screens that observe them (the landing screen).
 */
@Singleton
class EmailVerificationRepository @Inject constructor(private val api: EmailVerificationApi) {

    private val results = MutableSharedFlow<EmailVerificationStatus>(extraBufferCapacity = 1)

    fun observeResults(): Flow<EmailVerificationStatus> = results.asSharedFlow()

    /** Completes the verification of [email] with the link's [code]; a failed request reports VerificationError. */
    suspend fun verifyEmail(email: String, code: String) {
        val status = try {
            if (api.completeVerification(email, code).verificationComplete) EmailVerificationStatus.Verified else EmailVerificationStatus.VerificationError
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "email verification : complete_verification -> error")
            EmailVerificationStatus.VerificationError
        }
        results.emit(status)
    }
}
