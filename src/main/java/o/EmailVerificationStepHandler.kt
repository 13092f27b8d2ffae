package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.EmailVerification.Properties
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel.Params
import javax.inject.Inject

class EmailVerificationStepHandler @Inject constructor(
    private val verifier: EmailVerifier
) : AuthenticationStepContract {
    /**
     * These casts throw ClassCastException unless params is
     * EmailVerificationFragmentViewModel.Params.
     */
    override suspend fun verifyEmail(params: Parcelable) = performVerification(params as Params)

    override suspend fun isEmailVerified(params: Parcelable) = checkEmailVerified(params as Params)

    /**
     * params must be non-null Params. Properties may be null; otherwise they must be Properties.
     */
    override suspend fun submit(
        params: Parcelable?,
        emailVerificationProperties: Any?
    ): AuthenticationStep = buildAuthenticationStep(
        params as Params,
        emailVerificationProperties as Properties?
    )

    suspend fun performVerification(params: Params) {
        verifier.verify(params)
    }

    suspend fun checkEmailVerified(params: Params): Boolean = false

    /**
     * The email is passed on only when params ask to complete the account and properties exist.
     * Otherwise it is null.
     */
    suspend fun buildAuthenticationStep(
        params: Params,
        properties: Properties?
    ) = AuthenticationStep.CompleteAccount(
        CompleteAccountFragmentViewModel.Params.FromEmailVerification(
            if (params.shouldCompleteAccount()) properties?.email else null
        )
    )
}
