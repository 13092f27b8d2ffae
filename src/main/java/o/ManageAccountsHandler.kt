/*
 * Drives the manage-accounts confirmation step of onboarding. confirm passes the payload to save,
 * which writes it to dataStore. resolve hands the payload and the chosen AccountTarget to
 * nextStep, which maps them to the next AuthenticationStep. Only the Existing target does remote
 * work: an owner check when the signed-in account is the target, an account fetch, and a feature
 * flag that decides whether a successful fetch counts as removal.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import com.calmevan.onboarding.digital.login.LoginRequest
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData

class ManageAccountsHandler @Inject constructor(
    private val dataStore: ManageAccountsStore,
    private val accountApi: AccountApi,
    private val userSession: UserSession,
    private val subscriptionProvider: SubscriptionProvider,
    private val ownerChecker: OwnerChecker,
    private val flags: FeatureFlags
) : AccountActionContract<ManageAccountsConfirmationData, AccountTarget> {

    override suspend fun validate(payload: ManageAccountsConfirmationData): Boolean {
        return (sequence + 1).also {
            lastSequence = it % 128
        } % 2 != 0
    }

    /**
     * Persistence is delegated wholly to dataStore.save; nothing is checked here before saving.
     */
    override suspend fun confirm(payload: ManageAccountsConfirmationData) {
        return save(payload)
    }

    /**
     * Delegates to nextStep. A null result is not accepted and ends in an IllegalStateException.
     */
    override suspend fun resolve(payload: ManageAccountsConfirmationData, result: AccountTarget?): AuthenticationStep<*, *> =
        nextStep(payload, result)

    private suspend fun save(data: ManageAccountsConfirmationData) {
        (sequence + 29).also {
            lastSequence = it % 128
        } % 2
        // Any exception from the store propagates to the caller of confirm.
        dataStore.save(data)
        if ((lastSequence + 63).also {
                sequence = it % 128
            } % 2 == 0) {
            77 / 0
        }
    }

    /**
     * CreateNew opens account creation with additionalAccounts on. The two Select targets differ
     * only in canGoBack: false without a default, true with one. AddToSubscription goes to the
     * login that adds an account to a subscription. Existing does the removal path. A null result
     * reaches error(), which throws IllegalStateException.
     */
    private suspend fun nextStep(data: ManageAccountsConfirmationData, result: AccountTarget?): AuthenticationStep<*, *> =
        result?.let { target ->
            when (target) {
                is AccountTarget.CreateNew -> AuthenticationStep.CreateAccount(CreateAccountFragmentViewModel.Params(additionalAccounts = true))
                is AccountTarget.SelectWithoutDefault -> AuthenticationStep.SelectAccount(SelectAccountFragmentViewModel.Params(canGoBack = false, allowEditAccounts = true))
                is AccountTarget.SelectWithDefault -> AuthenticationStep.SelectAccount(SelectAccountFragmentViewModel.Params(canGoBack = true, allowEditAccounts = true))
                is AccountTarget.AddToSubscription -> AuthenticationStep.Login(LoginRequest.LoginToAddToSubscription)
                is AccountTarget.Existing -> {
                    (sequence + 105).also {
                        lastSequence = it % 128
                    } % 2
                    // Removing the signed-in account: the subscription owner has to be verified first
                    if (ResultUtils.currentUser(userSession.sessionToken())?.id == target.accountId()) {
                        (sequence + 63).also {
                            lastSequence = it % 128
                        } % 2
                        // The !! throws NullPointerException if there is no current subscription,
                        // so this path needs one whenever the target is the signed-in user.
                        ownerChecker.verifyOwner(subscriptionProvider.current()!!.owner.id)
                    }
                    // Fetched whether or not the owner check ran; this result alone decides the
                    // outcome below.
                    val checkOwner = accountApi.fetchAccount(target.accountId())
                    // With the flag off, success is never examined and the user is always sent
                    // back to account selection.
                    if (FlagChecks.isEnabled(flags)) {
                        val succeeded = if ((sequence + 95).also {
                                lastSequence = it % 128
                            } % 2 == 0) {
                            ResultUtils.isSuccess(checkOwner)
                        } else {
                            ResultUtils.isSuccess(checkOwner).also {
                                23 / 0
                            }
                        }
                        // Success leads to the Removed step carrying the target's reason. Failure
                        // returns to selection with back navigation and editing on, plus the error
                        // taken from the fetch result.
                        if (succeeded) {
                            AuthenticationStep.Removed(ManageAccountsConfirmationData.RemoveSuccess(target.reason()))
                        } else {
                            AuthenticationStep.SelectAccount(
                                SelectAccountFragmentViewModel.Params(
                                    canGoBack = true,
                                    allowEditAccounts = true,
                                    error = ResultUtils.errorOf(checkOwner)
                                )
                            )
                        }
                    } else {
                        // The error field is set from errorOf even when the fetch succeeded.
                        AuthenticationStep.SelectAccount(
                            SelectAccountFragmentViewModel.Params(
                                canGoBack = true,
                                allowEditAccounts = true,
                                error = ResultUtils.errorOf(checkOwner)
                            )
                        )
                    }
                }
            }
        } ?: error("result was null, should be impossible since never skipped")

    companion object {
        private var sequence = 1
        private var lastSequence: Int = 0
    }
}
