/*
 * Decides which authentication step follows account selection, and saves that selection. Each
 * override casts its untyped arguments to the select-account types and hands off to a typed
 * method, so a non-null argument of another type fails with ClassCastException. An explicit user
 * input maps straight to a login or account-management step. With no input, the selected user's
 * settings and age check choose between continuing with the selection and launching account
 * completion. The new-or-legacy choice is fixed once, at construction.
 */
package o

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

/**
 * Handler for the "select account" step of the digital login flow.
 */
class SelectAccountStepHandler @InjectConstructor internal constructor(
    private val accountSaver: AccountSelectionSaver,
    private val subscriptionSource: SubscriptionSource,
    private val featureFlags: FeatureFlags,
    private val launcher: ActivityLauncher,
    private val userApi: UserApi,
    private val authRepository: AuthRepository,
    featureGate: FeatureGate,
) : AuthStepHandler {
    // The new flow is used only when both feature keys are enabled.
    private val useNewFlow: Boolean =
        featureGate.isEnabled(FeatureKeys.newFlowKey()) && featureGate.isEnabled(FeatureKeys.newFlowSecondaryKey)

    override suspend fun hasNoSharedUsers(parameters: Parcelable?): Boolean {
        // A null argument passes the nullable cast unchanged and reaches the gate check as null.
        return checkNoSharedUsers(parameters as SelectAccountFragmentViewModel.Params?)
    }

    override suspend fun continueWith(
        parameters: Parcelable?,
        input: Any?,
    ): AuthenticationStep<*, *> {
        // Both casts are nullable, so a missing input takes the same path as Input.None in
        // nextStep.
        return nextStep(
            parameters as SelectAccountFragmentViewModel.Params?,
            input as AuthenticationStep.Inputs.Input?,
        )
    }

    override suspend fun save(parameters: Parcelable?) {
        saveSelection(parameters as SelectAccountFragmentViewModel.Params?)
    }

    suspend fun saveSelection(params: SelectAccountFragmentViewModel.Params?) {
        // Storage is left entirely to the saver, and params may be null here.
        accountSaver.save(params)
    }

    /**
     * Returns false when the onboarding gate is closed and true when no subscription is known.
     * Otherwise returns whether the subscription is a digital one with no shared users.
     */
    suspend fun checkNoSharedUsers(params: SelectAccountFragmentViewModel.Params?): Boolean {
        // The subscription source is not consulted at all when the gate is closed.
        if (!OnboardingGate.isOpen(featureFlags)) return false
        // Awaiting the updates flow first means subscription() is read only after that wait
        // completes.
        FlowAwaiter.await(subscriptionSource.updates())
        val subscription = subscriptionSource.subscription() ?: return true
        // A Digital subscription with one or more shared users returns false, as does any
        // non-Digital subscription.
        return subscription is Subscription.Digital && subscription.sharedUserSet.isEmpty()
    }

    suspend fun nextStep(
        params: SelectAccountFragmentViewModel.Params?,
        request: AuthenticationStep.Inputs.Input?,
    ): AuthenticationStep<out StepParams, *> {
        // Null and Input.None both skip this block. Every other input is turned into a step
        // without any user, settings or age lookup.
        if (request != null && request !is AuthenticationStep.Inputs.Input.None) {
            // Input subtypes not listed below throw NoWhenBranchMatchedException.
            return when (request) {
                is AuthenticationStep.Inputs.Input.LoginOwner -> AuthenticationStep.Login(
                    LoginRequest.LoginOwnerToManageAccounts(
                        request.ownerId(),
                        request.manageToken(),
                    ),
                )

                is AuthenticationStep.Inputs.Input.LoginUser -> AuthenticationStep.Login(
                    LoginRequest.LoginUserFromSelection(
                        request.userId(),
                        request.secret(),
                    ),
                )

                is AuthenticationStep.Inputs.Input.AddAccount -> AuthenticationStep.Proxy(ManageAccountsConfirmationData.Add)
                is AuthenticationStep.Inputs.Input.RemoveAccount -> AuthenticationStep.Proxy(
                    ManageAccountsConfirmationData.Remove(
                        request.accountId(),
                        request.reason(),
                    ),
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

        val userId = launcher.selectedUserId() ?: ""
        // The same settings map, empty when the fetch returns null, feeds both the age check and
        // the launch below.
        val settings = userApi.fetchSettings(userId) ?: emptyMap()
        // catch logs and emits nothing, so a failing check, like an empty flow, leaves firstOrNull
        // returning null.
        val oldEnoughResponse = authRepository.checkOldEnough(userId, false, settings).catch {
            Timber.e(it, "Failed to check user old enough.")
        }.firstOrNull()

        // Only an explicit true continues. A false or null response, including a failed check,
        // goes to account completion.
        return if (oldEnoughResponse?.oldEnough == true) {
            if (useNewFlow) {
                // params must be non-null on this path, or the !! throws NullPointerException. The
                // same holds for the legacy branch.
                AuthenticationStep.Continue(params!!.selection())
            } else {
                AuthenticationStep.ContinueLegacy(params!!.selection())
            }
        } else {
            val launchResult = launcher.launch(userId, settings)
            // The nullable cast lets a null unwrap through. A non-null result that is not a User
            // throws ClassCastException.
            val userFromLaunchResult = UserUnwrapper.unwrap(launchResult) as User?
            val cancelParams = CompleteAccountFragmentViewModel.Params.FromLogin(
                userId,
                LoginRequest.LoginUserFromSelection(
                    userFromLaunchResult?.username ?: "",
                    userFromLaunchResult?.imageUrl ?: "",
                ),
                false,
            )
            AuthenticationStep.CompleteAccount(cancelParams)
        }
    }
}
