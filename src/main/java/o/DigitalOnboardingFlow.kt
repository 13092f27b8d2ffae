/*
 * Maps the user's choice on the manage-accounts confirmation screen to the next authentication
 * step. The three overridden methods cast the Parcelable state to ManageAccountsConfirmationData
 * and hand it to resolveStep, checkConfirmed or recordConfirmation. Only the RemoveAccount branch
 * has side effects: it may first switch the signed-in user to the subscription owner, and then it
 * removes the account.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.SubscriptionUser
import com.raltabex.dto.User

class DigitalOnboardingFlow @InjectableConstructor constructor(
    private val confirmationHandler: ConfirmationDataHandler,
    private val accountSource: AccountRemover,
    private val userSource: UserRepository,
    private val subscriptionSource: SubscriptionRepository,
    private val ownerChecker: UserSwitcher,
    private val featureFlags: FeatureFlags
) : AuthenticationStepResolver {

    override suspend fun processStep(
        state: Parcelable,
        action: Any?
    ): AuthenticationStep<*, *> {
        // Both casts are unchecked. A state of another type, or an action that is not a
        // ManageAccountsConfirmationResult, throws ClassCastException here. A null action passes
        // the cast and reaches the null branch.
        val result = resolveStep(state as ManageAccountsConfirmationData, action as ManageAccountsConfirmationResult?)
        return result
    }

    override suspend fun isConfirmed(state: Parcelable): Boolean {
        val result = checkConfirmed(state as ManageAccountsConfirmationData)
        return result
    }

    override suspend fun runManageAction(state: Parcelable) {
        recordConfirmation(state as ManageAccountsConfirmationData)
    }

    /**
     * Returns false for every state, so isConfirmed never reports this step as confirmed.
     */
    suspend fun checkConfirmed(state: ManageAccountsConfirmationData): Boolean = false

    suspend fun resolveStep(
        state: ManageAccountsConfirmationData,
        action: ManageAccountsConfirmationResult?
    ): AuthenticationStep<*, *> =
        when (action) {
            // A null action throws IllegalStateException instead of being mapped to a step.
            null -> throw IllegalStateException("result was null, should be impossible since never skipped")
            is ManageAccountsConfirmationResult.AddExistingAccount ->
                AuthenticationStep.Login(LoginRequest.LoginToAddToSubscription)
            is ManageAccountsConfirmationResult.CreateAccount -> AuthenticationStep.CreateAccount(
                CreateAccountFragmentViewModel.Params(true)
            )
            is ManageAccountsConfirmationResult.RemoveAccount -> {
                // A null user makes user?.id null, so the owner switch is skipped for any non-null
                // userId.
                val user: User? = userSource.currentUser().valueOrNull()
                // The signed-in user is the one being removed
                if (user?.id == action.userId) {
                    // The !! throws NullPointerException if there is no current subscription while
                    // the signed-in user is being removed.
                    val subscription: Subscription = subscriptionSource.currentSubscription()!!
                    val owner: SubscriptionUser = subscription.owner
                    ownerChecker.switchToUser(owner.id)
                }
                // removeUser runs whether or not the switch to the owner happened.
                val removeResult = accountSource.removeUser(action.userId)
                // The success screen needs both the flag and a successful removal. With the flag
                // off, even a successful removal leads to SelectAccount.
                if (featureFlags.isAccountRemovalEnabled() && removeResult.isSuccess()) {
                    AuthenticationStep.ManageAccountsConfirmation(
                        ManageAccountsConfirmationData.RemoveSuccess(
                            action.accountName
                        )
                    )
                } else {
                    // Goes back to account selection in manage mode and passes along whatever
                    // errorOrNull returns for the removal.
                    AuthenticationStep.SelectAccount(
                        SelectAccountFragmentViewModel.Params(
                            isManageMode = true,
                            error = removeResult.errorOrNull(),
                            isLoggedIn = true
                        )
                    )
                }
            }
            is ManageAccountsConfirmationResult.SelectAccount -> AuthenticationStep.SelectAccount(
                SelectAccountFragmentViewModel.Params(
                    isManageMode = false,
                    isLoggedIn = true
                )
            )
            is ManageAccountsConfirmationResult.ManageAccounts -> AuthenticationStep.SelectAccount(
                SelectAccountFragmentViewModel.Params(
                    isManageMode = true,
                    isLoggedIn = true
                )
            )
        }

    /**
     * Reached through runManageAction, which passes the cast state here unchanged.
     */
    suspend fun recordConfirmation(state: ManageAccountsConfirmationData) {
        confirmationHandler.handle(state)
    }
}
