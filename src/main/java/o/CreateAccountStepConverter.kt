/*
 * Turns the create-account screen's params and result into the next authentication step, and
 * passes submission on to the injected repository. authenticateStep hands off to createAuthStep. A
 * result that needs email verification leads to an EmailVerification step that carries the email,
 * password, anonymous flag and error. An account-created result, or no result at all, leads to a
 * CompleteAccount step built from the original params.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel
import kotlin.NoWhenBranchMatchedException

class CreateAccountStepConverter @InjectedConstructor constructor(
    private val delegate: CreateAccountRepo
) : StepConverter<CreateAccountFragmentViewModel.Params, AuthenticationStep.CreateAccount.UserData> {

    override suspend fun isStepComplete(params: CreateAccountFragmentViewModel.Params): Boolean =
        checkAccountExists(params)

    override suspend fun submitStep(params: CreateAccountFragmentViewModel.Params) =
        submitCreateAccount(params)

    override suspend fun authenticateStep(
        params: CreateAccountFragmentViewModel.Params,
        userData: AuthenticationStep.CreateAccount.UserData?
    ): AuthenticationStep<out StepParams, *> = createAuthStep(params, userData)

    suspend fun createAuthStep(
        params: CreateAccountFragmentViewModel.Params,
        userData: AuthenticationStep.CreateAccount.UserData?
    ): AuthenticationStep<out StepParams, *> {

        // This when has no else branch, so it is exhaustive only because it matches both UserData
        // types and null. Adding a UserData type means adding a branch here.
        return when (userData) {
            is AuthenticationStep.CreateAccount.UserData.EmailVerificationRequired -> {
                val emailVerificationParams =
                    EmailVerificationFragmentViewModel.Params(
                        userData.email,
                        userData.password,
                        params.anonymousUser,
                        userData.error
                    )
                AuthenticationStep.EmailVerification(emailVerificationParams)
            }
            is AuthenticationStep.CreateAccount.UserData.AccountCreated,
            null -> {
                // A name is passed on only for an anonymous user. For example, AccountCreated with
                // name "Ana" and anonymousUser false gives null, and the same input with
                // anonymousUser true gives "Ana".
                val name = resolveName(userData, params.anonymousUser)
                val completeAccountParams =
                    CompleteAccountFragmentViewModel.Params.FromCreateAccount(name, params)
                AuthenticationStep.CompleteAccount(completeAccountParams)
            }
        }
    }

    private fun resolveName(
        userData: AuthenticationStep.CreateAccount.UserData?,
        anonymousUser: Boolean
    ): String? {
        // createAuthStep only reaches this call with AccountCreated or null. The
        // EmailVerificationRequired case returns null so the function still covers every input.
        return if (userData is AuthenticationStep.CreateAccount.UserData.EmailVerificationRequired || userData == null) {
            null
        } else if (userData is AuthenticationStep.CreateAccount.UserData.AccountCreated) {
            if (anonymousUser) userData.name else null
        } else throw NoWhenBranchMatchedException()
    }

    suspend fun checkAccountExists(params: CreateAccountFragmentViewModel.Params): Boolean {
        return false
    }

    suspend fun submitCreateAccount(params: CreateAccountFragmentViewModel.Params) {
        // Any exception from the repository reaches the caller of submitStep unchanged.
        delegate.submit(params)
    }
}
