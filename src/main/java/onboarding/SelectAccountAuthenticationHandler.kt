/*
 * Decides which onboarding step follows the account-selection screen. The interface overrides cast
 * their generic arguments to the select-account types and pass them to the typed methods.
 * authenticate returns a confirm or login step straight away for an explicit selection. Otherwise
 * it checks the signed-in email's age status and either finishes or asks the user to complete the
 * account. hasDigitalAccess reads the selected subscription after waiting on the subscriptions
 * flow.
 */
package onboarding

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.dto.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import javax.inject.Inject as InjectConstructor

class SelectAccountAuthenticationHandler @InjectConstructor constructor(
    private val viewModel: AccountSelectionHandler,
    private val subscriptionRepository: SubscriptionRepository,
    private val tagAdapter: FeatureFlagSource,
    private val sessionStore: SessionStore,
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository
) : AuthenticationStepHandler {

    /**
     * The casts throw ClassCastException for any other Parcelable or selection type; a null path
     * is allowed and handled like Continue.
     */
    override suspend fun execute(
        params: Parcelable,
        desugaredPath: Any?
    ): AuthenticationStep<out StepParams, *> =
        authenticate(
            params as SelectAccountFragmentViewModel.Params,
            desugaredPath as AuthenticationStep.SelectAccount.Selection?
        )

    override suspend fun hasDigitalSubscription(params: Parcelable): Boolean =
        hasDigitalAccess(params as SelectAccountFragmentViewModel.Params)

    override suspend fun selectAccount(params: Parcelable) {
        forwardSelection(params as SelectAccountFragmentViewModel.Params)
    }

    suspend fun hasDigitalAccess(params: SelectAccountFragmentViewModel.Params): Boolean {
        // With the shared-accounts flag off, every user counts as having digital access.
        if (!SharedAccountsFeature.isEnabled(tagAdapter)) {
            return true
        }

        // Wait for the subscriptions to be loaded before reading the selected one
        SubscriptionFlows.awaitFirst(subscriptionRepository.subscriptions())
        // Having no selected subscription also counts as access.
        val subscription = subscriptionRepository.selectedSubscription() ?: return true
        // Only a digital subscription with an empty shared-user set qualifies, so a digital
        // subscription shared with one user returns false.
        return subscription is Subscription.Digital && subscription.sharedUserSet.isEmpty()
    }

    suspend fun authenticate(
        params: SelectAccountFragmentViewModel.Params,
        desugaredPath: AuthenticationStep.SelectAccount.Selection?
    ): AuthenticationStep<out StepParams, *> {
        // Each explicit selection returns at once; only null or Continue falls through to the age
        // check below.
        when (desugaredPath) {
            is AuthenticationStep.SelectAccount.Selection.AddAccount ->
                return AuthenticationStep.ConfirmManageAccounts(ManageAccountsConfirmationData.Add)
            is AuthenticationStep.SelectAccount.Selection.RemoveAccount ->
                return AuthenticationStep.ConfirmManageAccounts(
                    ManageAccountsConfirmationData.Remove(
                        desugaredPath.userId(),
                        desugaredPath.username()
                    )
                )
            is AuthenticationStep.SelectAccount.Selection.SelectUser ->
                return AuthenticationStep.Login(
                    LoginRequest.LoginUserFromSelection(
                        desugaredPath.username(),
                        desugaredPath.imageUrl()
                    )
                )
            is AuthenticationStep.SelectAccount.Selection.ManageAccounts ->
                return AuthenticationStep.Login(
                    LoginRequest.LoginOwnerToManageAccounts(
                        desugaredPath.username(),
                        desugaredPath.imageUrl()
                    )
                )
            // Without a specific selection, continue with the signed-in account
            null, is AuthenticationStep.SelectAccount.Selection.Continue ->
                Unit
        }

        // A missing email becomes an empty string and is still used for the tag fetch and the age
        // check.
        val email = sessionStore.currentEmail().orEmpty()
        val userTags = loginRepository.fetchUserTags(email).orEmpty()
        // Errors in the age-check flow are logged and swallowed, so a failure leaves the response
        // null.
        val userOldEnoughResponse = userRepository.checkUserOldEnough(email, false, userTags)
            .catch { Timber.e(it, "Failed to check user old enough.") }
            .firstOrNull()
        // Only an explicit true finishes onboarding; a null or false response goes on to account
        // completion.
        if (userOldEnoughResponse?.oldEnough == true) {
            return AuthenticationStep.Finish(params.finishData())
        }

        val user: User? =
            Outcomes.valueOrNull(sessionStore.fetchUser(email, userTags))
        val loginUserParams =
            LoginRequest.LoginUserFromSelection(user?.username.orEmpty(), user?.imageUrl.orEmpty())
        return AuthenticationStep.CompleteAccount<StepParams>(
            CompleteAccountFragmentViewModel.Params.FromLogin(
                email,
                loginUserParams,
                false
            )
        )
    }

    suspend fun forwardSelection(params: SelectAccountFragmentViewModel.Params) {
        // Hands the params unchanged to the injected selection handler.
        viewModel.onAccountSelected(params)
    }

}
