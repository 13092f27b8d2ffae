package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Holds the email verification state and sends verification requests.
 */
class EmailVerificationViewModel @InjectConstructor constructor(private val repository: EmailVerificationRepository) {
    /**
     * Starts Idle until a mark call or a send request supplies an email and status.
     */
    private val _state = MutableStateFlow<VerificationState>(VerificationState.Idle)
    /**
     * Read-only view, so only this class can change the state.
     */
    val state = _state.asStateFlow()

    /**
     * Sets the verification state to unverified with the given [email]
     */
    fun markUnverified(email: String) {
        _state.value = VerificationState.Status(email, VerificationStatus.Unverified)
    }

    /**
     * Sets the verification state to not required with the given [email]
     */
    fun markNotRequired(email: String) {
        _state.value = VerificationState.Status(email, VerificationStatus.NotRequired)
    }

    /**
     * Sets the verification state to confirmed with the given [email]
     */
    fun markConfirmed(email: String) {
        _state.value = VerificationState.Status(email, VerificationStatus.Confirmed)
    }

    /**
     * Marks the verification state as verifying and sends a verification request with the given [email] and [url]
     */
    suspend fun sendVerificationRequest(email: String, url: String) {
        Timber.d("email verification : sendVerificationRequest : email -> $email")
        // Verifying is published before the suspending call so observers see progress while the
        // request is in flight.
        _state.value = VerificationState.Status(email, VerificationStatus.Verifying)
        try {
            Timber.d("email verification : sending verification_complete request")
            val response = repository.completeVerification(email, url)
            Timber.d("email verification : verification_complete : response -> $response")
            // Only an explicit true counts as verified; any other value becomes VerificationError.
            val state = when (response.verificationComplete) {
                true -> VerificationState.Status(email, VerificationStatus.Verified)
                else -> VerificationState.Status(email, VerificationStatus.VerificationError)
            }
            _state.value = state
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception thrown by the request ends in VerificationError instead of
            // propagating to the caller.
            Timber.e("email verification : verification_complete -> error", e)
            _state.value = VerificationState.Status(email, VerificationStatus.VerificationError)
        }
    }
}
