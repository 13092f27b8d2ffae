package common

import app.EmailVerificationRepository
import com.calmevan.onboarding.digital.VerificationResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The e-mail verification outcomes that reach the app (the verification link's result, as the
 * repository reports it), each handed on as a successful lookup carrying its status.
 */
class EmailVerificationHelper @Inject constructor(repository: EmailVerificationRepository) {

    val verificationState: Flow<VerificationResult> =
        repository.observeResults().map { VerificationResult.Success(it) }
}
