/*
 * Drives an account picker for a shared subscription: it turns the selected subscription, the
 * per-user load states and an editing flag into the list of rows the screen shows. The `items`
 * flow recomputes whenever any of those three change, and `start()` must run once the `parameter`
 * is available, since it seeds the editing flag from it, shows any pending add or remove errors,
 * starts user syncing and tracks the screen view. In normal mode, tapping an account loads that
 * user and then routes onward; in editing mode the same tap asks to remove that member. Switching
 * to editing mode goes through an owner-session check, and routing is used instead when the owner
 * is not signed in.
 */
package com.calmevan.onboarding.digital.selectaccount

import android.os.Parcel
import android.os.Parcelable
import app.AccountLoadError
import app.AddAccountClickedEvent
import app.AnalyticsTracker
import o.AuthenticationRouter as AuthenticationStepHandler
import app.DispatcherProvider
import o.MessagePresenter as ErrorMessenger
import app.FeatureChecks
import app.FeatureToggles
import javax.inject.Inject as Injectable
import o.Outcome as LoadResult
import app.ManageAccountsClickedEvent
import o.PaneTitle as ManageAccountsNavigator
import common.BaseViewModel as ParamsViewModel
import o.R
import app.ResourceProvider as ResourcesProvider
import androidx.lifecycle.SavedStateHandle as SavedState
import app.SavedStateArgs
import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParams
import app.SelectAccountItem
import app.SelectAccountViewedEvent
import app.Startable
import o.SubscriptionUsersUpdater as SubscriptionOwnerChecker
import o.SubscriptionRepository
import app.SubscriptionUsersSync
import app.AccountRepository as UserRepository
import app.ViewModelScopes
import outcome.isLoading
import outcome.onFailureSuspend as onLoadFailure
import outcome.onSuccessSuspend as onLoadSuccess
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.allUsers
import com.calmevan.subscriptions.dto.maxSharedUsers
import com.raltabex.dto.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectAccountFragmentViewModel @Injectable constructor(
    private val authenticationService: AuthenticationStepHandler,
    private val schedulerFactory: DispatcherProvider,
    private val userRepository: UserRepository,
    private val workoutGroupContentRepository: SubscriptionRepository,
    private val errorMessenger: ErrorMessenger,
    private val authenticationOverride: SubscriptionOwnerChecker,
    private val authenticationNavigation: FeatureToggles,
    private val authenticationDigitalAnalytics: ManageAccountsNavigator,
    private val resourcesProvider: ResourcesProvider,
    private val updateAuthenticationStep: AnalyticsTracker,
    private val savedStateHandle: SavedState,
    private val subscriptionUsersSync: SubscriptionUsersSync
) : ParamsViewModel<SelectAccountFragmentViewModel.Params>(), Startable {

    data class Params(
        val isEditing: Boolean = false,
        val addAccountError: Throwable? = null,
        val removeAccountError: Throwable? = null,
        val isEmbedded: Boolean
    ) : ScreenParams {

        /**
         * The write order here must match the read order in `readParams`: editing flag, add error,
         * remove error, then embedded flag. Booleans are stored as 1 or 0 and read back as "not
         * zero".
         */
        override fun writeToParcel(out: Parcel, flag: Int) {
            out.writeInt(if (isEditing) 1 else 0)
            out.writeSerializable(addAccountError)
            out.writeSerializable(removeAccountError)
            out.writeInt(if (isEmbedded) 1 else 0)
        }

        override fun describeContents() = 0

        override fun toString(): String =
            "Params(findIgnoreUnknownProperties=" + isEditing + ", ProtoBufTypeBuilder=" + addAccountError +
                ", setIconSize=" + removeAccountError + ", accessgetALLcp=" + isEmbedded + ")"

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params = readParams(parcel)

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)

            fun readParams(parcel: Parcel): Params {
                return Params(
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Throwable?,
                    parcel.readSerializable() as Throwable?,
                    parcel.readInt() != 0
                )
            }
        }
    }

    private var selectAccountJob: Job? = null

    /**
     * Starts as false; `start()` overwrites it from `parameter.isEditing`, and
     * `onManageAccountsClicked` toggles it.
     */
    private val _isEditing = MutableStateFlow(false)
    val isEditing: StateFlow<Boolean>
    /**
     * Holds the load state per user id; entries are added or replaced, never removed.
     */
    private val accountStates: MutableStateFlow<Map<String, LoadResult<User, out AccountLoadError>>>
    val items: Flow<List<SelectAccountItem>>
    val errorMessages: SharedFlow<String>
    val hasSharedUsers: Flow<Boolean>
    private val savedStateFlag: Boolean

    init {
        isEditing = _isEditing.asStateFlow()

        accountStates = MutableStateFlow(emptyMap())

        // `combine` emits only after each source has a value. `accountStates` and `_isEditing`
        // have initial values, so the first list waits for a non-null selected subscription.
        items = combine(
            workoutGroupContentRepository.selectedFlow.filterNotNull(),
            accountStates,
            _isEditing
        ) { subscription, accounts, canManageMembers ->
            subscription.buildList(
                accounts,
                canManageMembers
            )
        }

        errorMessages = errorMessenger.messages()

        // True only when a shared user other than the owner exists; an owner-only set or no
        // subscription gives false.
        hasSharedUsers = workoutGroupContentRepository.selectedFlow.map { subscription ->
            subscription != null && subscription.sharedUserSet.any { it.id != subscription.owner.id }
        }

        // Read once when the view model is built, so later changes to `savedStateHandle` are not
        // reflected by `hasSavedStateFlag()`.
        savedStateFlag = SavedStateArgs.readFlag(savedStateHandle)
    }

    override fun start() {
        _isEditing.value = parameter.isEditing
        if (parameter.addAccountError != null) {
            errorMessenger.showMessage(resourcesProvider.getString(R.string.select_account_add_error))
        }
        if (parameter.removeAccountError != null) {
            errorMessenger.showMessage(resourcesProvider.getString(R.string.select_account_remove_error))
        }
        // When the feature check passes, every non-null subscription emission sends all of its
        // user ids to `subscriptionUsersSync`, running on the io dispatcher in the view model
        // scope.
        if (FeatureChecks.isUserSyncEnabled(authenticationNavigation)) {
            workoutGroupContentRepository.selectedFlow
                .filterNotNull()
                .onEach { subscription ->
                    val allUserIds = subscription.allUsers.map { it.id }
                    subscriptionUsersSync.sync(allUserIds)
                }
                .flowOn(schedulerFactory.io())
                .launchIn(ViewModelScopes.scopeOf(this))
        }
        trackScreenViewed()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an unfinished account load, so it cannot route after the screen is gone.
        selectAccountJob?.cancel()
    }

    fun onItemClicked(action: SelectAccountItem) {
        when (action) {
            is SelectAccountItem.AddAccount -> onAddAccountClicked()
            is SelectAccountItem.Account -> onAccountClicked(action)
            else -> Unit
        }
    }

    fun onManageAccountsClicked() {
        // Quietly does nothing when there is no selected subscription or its owner has no
        // username.
        val subscriptionUser = workoutGroupContentRepository.selectedSubscription() ?: return
        val subscriptionOwnerUsername = subscriptionUser.owner.username ?: return
        val subscriptionOwnerImageUrl = subscriptionUser.owner.imageUrl

        ViewModelScopes.scopeOf(this).launch(schedulerFactory.io()) {
            // Without an owner session, the editing flag is left unchanged and the owner's name
            // and image are routed instead, on the main dispatcher.
            val userIsSubscriptionOwner = authenticationOverride.hasOwnerSession()
            if (!userIsSubscriptionOwner) {
                withContext(schedulerFactory.main()) {
                    authenticationService.route(
                        AuthenticationStep.SelectAccountStep(parameter),
                        AuthenticationStep.SelectAccountStep.SelectAccountResult.ManageAccountsOwnerNotLoggedIn(
                            subscriptionOwnerUsername,
                            subscriptionOwnerImageUrl
                        )
                    )
                }
            } else {
                _isEditing.value = !_isEditing.value
                // `accountCount()` waits for `items`, so the count already reflects the toggled
                // mode, including the add row when editing.
                updateAuthenticationStep.trackEvent(ManageAccountsClickedEvent(accountCount()))
            }
        }
    }

    private fun trackScreenViewed() {
        ViewModelScopes.scopeOf(this).launch(schedulerFactory.io()) {
            updateAuthenticationStep.trackEvent(SelectAccountViewedEvent(accountCount()))
        }
    }

    /**
     * The click is tracked before any subscription check, so it is recorded even when the method
     * then returns early.
     */
    private fun onAddAccountClicked() {
        ViewModelScopes.scopeOf(this).launch(schedulerFactory.io()) {
            updateAuthenticationStep.trackEvent(AddAccountClickedEvent(accountCount()))
        }

        val subscriptionUser = workoutGroupContentRepository.selectedSubscription() ?: return
        val subscriptionPlanMaxUserCount = subscriptionUser.maxSharedUsers

        // Confirmation is offered only while the shared set is below the plan maximum. For
        // example, with a maximum of 4 and 4 shared users, the limit message is shown and receives
        // 5.
        if (subscriptionUser.sharedUserSet.size < subscriptionPlanMaxUserCount) {
            authenticationDigitalAnalytics.showConfirmation(ManageAccountsConfirmationData.Add)
        } else {
            errorMessenger.showMessage(
                resourcesProvider.getString(
                    R.string.subscription_reached_member_limit,
                    subscriptionPlanMaxUserCount + 1
                )
            )
        }
    }

    private fun onAccountClicked(action: SelectAccountItem.Account) {
        // The current editing mode decides whether a tap means remove or select.
        if (isEditing.value) {
            removeAccount(action)
        } else {
            selectAccount(action)
        }
    }

    private fun removeAccount(account: SelectAccountItem.Account) {
        val ownerId = workoutGroupContentRepository.selectedSubscription()?.owner?.id
        // The owner cannot be removed from the subscription
        if (ownerId == account.userId) {
            return
        }
        authenticationDigitalAnalytics.showConfirmation(
            ManageAccountsConfirmationData.Remove(account.userId, account.username)
        )
    }

    internal fun selectAccount(account: SelectAccountItem.Account) {
        // Only the latest tap's load runs; an earlier, unfinished load is cancelled before it can
        // route or store its result.
        selectAccountJob?.cancel()
        selectAccountJob = ViewModelScopes.scopeOf(this).launch(schedulerFactory.io()) {
            // Storing Loading first makes `buildList` mark this row selected until the result
            // replaces it.
            setAccountState(account.userId, LoadResult.Loading)
            val result = userRepository.fetchUserById(account.userId)
                .onLoadSuccess { user ->
                    authenticationService.route(
                        AuthenticationStep.SelectAccountStep(parameter),
                        AuthenticationStep.SelectAccountStep.SelectAccountResult.SelectAccountDismissed
                    )
                }
                .onLoadFailure { error ->
                    handleAccountError(account.imageUrl.orEmpty(), account.username, error)
                }
            // The final result replaces Loading, so the row stops being selected whether the fetch
            // succeeded or failed.
            setAccountState(account.userId, result)
        }
    }

    /**
     * A reauthentication error routes to sign-in with the tapped user's name and image, and a
     * plain failure shows its reason. Any other error type is ignored.
     */
    private suspend fun handleAccountError(imageUrl: String, username: String, error: AccountLoadError) {
        if (error is AccountLoadError.ReauthenticationRequired) {
            authenticationService.route(
                AuthenticationStep.SelectAccountStep(parameter),
                AuthenticationStep.SelectAccountStep.SelectAccountResult.UserSelectedWithNoSession(username, imageUrl)
            )
        } else if (error is AccountLoadError.Failed) {
            errorMessenger.showError(error.reason)
        }
    }

    private fun setAccountState(userId: String, result: LoadResult<User, out AccountLoadError>) {
        // Builds a new map with this user's entry added or replaced. Assigning it to the state
        // flow emits, so `items` rebuilds.
        accountStates.value = accountStates.value + (userId to result)
    }

    /**
     * Suspends until `items` emits, so it waits for a selected subscription. The size includes the
     * add row: for example, 3 users in editing mode give 4.
     */
    internal suspend fun accountCount(): Int = items.first().size

    private fun Subscription.buildList(
        accounts: Map<String, LoadResult<User, out AccountLoadError>>,
        canManageMembers: Boolean
    ): List<SelectAccountItem> {
        val ownerId = owner.id

        // Duplicate ids keep their first occurrence, so a user appearing in more than one group
        // yields one row.
        val filteredUsers = this.allUsers.distinctBy { it.id }
        return filteredUsers.map { subscriberUser ->
            val isOwner = ownerId == subscriberUser.id
            val account = accounts[subscriberUser.id]

            SelectAccountItem.Account(
                userId = subscriberUser.id,
                imageUrl = subscriberUser.imageUrl,
                username = subscriberUser.username.orEmpty(),
                isSelected = account != null && account.isLoading(),
                isDeletable = canManageMembers && !isOwner,
                isTransferable = if (FeatureChecks.isOwnerManagementEnabled(authenticationNavigation)) {
                    isOwner && canManageMembers
                } else {
                    isOwner
                }
            )
        }.let {
            if (canManageMembers) {
                // The add row comes first and appears only in editing mode.
                listOf(SelectAccountItem.AddAccount) + it
            } else {
                it
            }
        }
    }

    fun hasSavedStateFlag() = savedStateFlag
}
