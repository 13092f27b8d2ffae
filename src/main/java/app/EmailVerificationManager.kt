/*
 * Holds the email verification state as a StateFlow that starts at Idle and moves through
 * verification statuses for one email at a time. The mark methods set a status directly.
 * sendVerificationRequest sets Verifying, calls the repository, and then ends at Verified or
 * VerificationError. markVerificationNotRequired goes through the companion's dispatch, which
 * reads the manager and email back out of an argument array to set NotRequired.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import javax.inject.Inject
import timber.log.Timber

class EmailVerificationManager @Inject constructor(
    private val repository: EmailVerificationRepository
) {

    /**
     * Only this class writes the state; collectors see it read-only through state.
     */
    private val _state = MutableStateFlow<VerificationUiState>(VerificationUiState.Idle)
    val state = _state.asStateFlow()

    fun markVerificationNotRequired(email: String) {
        // The array order is required: index 0 must be the manager and index 1 the email, since
        // updateStateFromArgs casts them in that order.
        dispatch(arrayOf<Any?>(this, email), 116549355, -116549355, System.identityHashCode(this))
    }

    fun markUnverified(email: String) {
        _state.value = VerificationUiState.Verification(email = email, status = VerificationStatus.Unverified)
    }

    fun markConfirmed(email: String) {
        _state.value = VerificationUiState.Verification(email = email, status = VerificationStatus.Confirmed)
    }

    suspend fun sendVerificationRequest(email: String, token: String) {
        Timber.d("email verification : sendVerificationRequest : email -> $email")
        // Verifying is published before the suspending call so collectors can show progress while
        // the request runs.
        _state.value =
            VerificationUiState.Verification(email = email, status = VerificationStatus.Verifying)
        try {
            Timber.d("email verification : sending verification_complete request")
            val response = repository.completeEmailVerification(email, token)
            Timber.d("email verification : verification_complete : response -> $response")
            _state.value = VerificationUiState.Verification(
                email = email,
                status = if (response.getVerificationComplete()) VerificationStatus.Verified else VerificationStatus.VerificationError
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a verification error; the state then stays at Verifying.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a repository exception, ends in VerificationError, the
            // same as a response that says verification is not complete.
            Timber.e("email verification : verification_complete -> error", e)
            _state.value =
                VerificationUiState.Verification(email = email, status = VerificationStatus.VerificationError)
        }
    }

    companion object {
        private fun updateStateFromArgs(args: Array<Any?>): Any? {
            val manager = (args[0] as EmailVerificationManager)
            val email = (args[1] as String)
            manager._state.value =
                VerificationUiState.Verification(email = email, status = VerificationStatus.NotRequired)
            return null
        }

        // Only the argument array is used; the numeric arguments are ignored.
        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, negatedSeed: Int, identityHash: Int): Any? = updateStateFromArgs(args)
    }
}
